/*
 * Reports a shown Vungle ad to the listener's callback. VungleEventListener.onAdStart runs it on
 * the UI thread.
 */
package com.ucweb.union.ads.mediation.adapter;

final class VungleStartRunnable implements Runnable
{
    private VungleEventListener parent;
    VungleStartRunnable(VungleEventListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void run()
    {
        parent.callback.onAdShow(parent.adapter);
    }
}

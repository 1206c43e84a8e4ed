/*
 * Reports a closed Vungle ad to the listener's callback. VungleEventListener.onAdEnd runs it on
 * the UI thread.
 */
package com.ucweb.union.ads.mediation.adapter;

final class VungleEndRunnable implements Runnable
{
    private VungleEventListener parent;
    VungleEndRunnable(VungleEventListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void run()
    {
        parent.callback.onAdClosed(parent.adapter);
    }
}

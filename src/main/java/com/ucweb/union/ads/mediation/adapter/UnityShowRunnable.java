/*
 * Reports a shown Unity ad to the listener's callback. UnityAdsListener.onShow runs it on the UI
 * thread.
 */
package com.ucweb.union.ads.mediation.adapter;

final class UnityShowRunnable implements Runnable
{
    private UnityAdsListener parent;
    UnityShowRunnable(UnityAdsListener parent)
    {
        this.parent = parent;
    }
    @Override
    public final void run()
    {
        parent.callback.onAdShow(parent.adapter);
    }
}

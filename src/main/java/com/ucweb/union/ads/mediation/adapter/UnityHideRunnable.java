/*
 * Reports a closed Unity ad to the listener's callback. UnityAdsListener.onHide runs it on the UI
 * thread.
 */
package com.ucweb.union.ads.mediation.adapter;

final class UnityHideRunnable implements Runnable
{
    private UnityAdsListener parent;
    UnityHideRunnable(UnityAdsListener parent)
    {
        this.parent = parent;
    }
    @Override
    public final void run()
    {
        parent.callback.onAdClosed(parent.adapter);
    }
}

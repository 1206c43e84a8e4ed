/*
 * Forwards Unity Ads show and hide events to the interstitial callback on the UI thread through
 * small runnables. Fetch and video events are ignored, because readiness is decided by
 * UnityAvailabilityCheck.
 */
package com.ucweb.union.ads.mediation.adapter;

import com.ucweb.union.ads.AdRequest$1;
import com.ucweb.union.ads.mediation.api.InterstitialCallback;
import com.unity3d.ads.android.IUnityAdsListener;

final class UnityAdsListener implements IUnityAdsListener
{
    /**
     * Package-visible so that UnityShowRunnable and UnityHideRunnable can read the adapter and
     * callback.
     */
    final UnityAdapter adapter;
    final InterstitialCallback callback;

    UnityAdsListener(UnityAdapter adapter, InterstitialCallback callback)
    {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void onFetchCompleted()
    {
    }

    @Override
    public final void onFetchFailed()
    {
    }

    @Override
    public final void onHide()
    {
        AdRequest$1.runOnUIThread(new UnityHideRunnable(this));
    }

    @Override
    public final void onShow()
    {
        AdRequest$1.runOnUIThread(new UnityShowRunnable(this));
    }

    @Override
    public final void onVideoCompleted(String itemKey, boolean skipped)
    {
    }

    @Override
    public final void onVideoStarted()
    {
    }
}

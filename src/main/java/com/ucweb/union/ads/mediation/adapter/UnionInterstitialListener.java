/*
 * Turns union ad events for an interstitial into InterstitialCallback calls. Unlike the banner
 * listener, it reports dismissal as a close, and loading does not show the ad.
 */
package com.ucweb.union.ads.mediation.adapter;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.mediation.api.InterstitialCallback;
import com.ucweb.union.ads.union.LoadedAd;
import com.ucweb.union.ads.union.UnionAdListener;
import com.ucweb.union.base.component.UiHandler;
import com.ucweb.union.base.thread.UiThreadChecker;

final class UnionInterstitialListener implements UnionAdListener
{
    private UnionAdapter adapter;
    private InterstitialCallback listener;

    UnionInterstitialListener(UnionAdapter adapter, InterstitialCallback listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onShow()
    {
        listener.onAdShow(adapter);
    }

    @Override
    public final void onDismiss()
    {
        listener.onAdClosed(adapter);
    }

    @Override
    public final void onClick()
    {
        listener.onClicked(adapter);
    }

    @Override
    public final void onError(final AdError error)
    {
        Runnable r = new UnionErrorRunnable(adapter, listener, error);
        // UnionErrorRunnable runs directly when on the UI thread, or is posted there from any
        // other thread.
        if(UiThreadChecker.isUiThread())
        {
            r.run();
        }
        else
        {
            UiHandler.post(r);
        }
    }

    @Override
    public final void onLoaded(LoadedAd ad)
    {
        // Only readiness is reported here. Display waits for UnionAdapter.show().
        listener.onAdLoaded(adapter);
    }
}

/*
 * Turns union ad events for a banner into BannerCallback calls, with the owning UnionAdapter as
 * the source.
 */
package com.ucweb.union.ads.mediation.adapter;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.mediation.api.BannerCallback;
import com.ucweb.union.ads.union.LoadedAd;
import com.ucweb.union.ads.union.UnionAdListener;
import com.ucweb.union.base.component.UiHandler;
import com.ucweb.union.base.thread.UiThreadChecker;

final class UnionBannerListener implements UnionAdListener
{
    private UnionAdapter adapter;
    private BannerCallback listener;

    UnionBannerListener(UnionAdapter adapter, BannerCallback listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onShow()
    {
        listener.onAdShow(adapter);
    }

    /**
     * Dismissal has no banner callback, so it is ignored.
     */
    @Override
    public final void onDismiss()
    {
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
        // Errors are delivered on the UI thread. They run at once when already there and are
        // otherwise posted to the UI handler.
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
        listener.onAdLoaded(adapter);
        // Banners are shown as soon as they load, right after the load is reported.
        ad.show();
    }
}

/*
 * Turns Google ad-listener events for a banner into BannerCallback calls, always passing the
 * owning AdmobAdapter as the source.
 */
package com.ucweb.union.ads.mediation.adapter;

import com.google.android.gms.ads.AdListener;
import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.mediation.api.BannerCallback;

final class AdmobBannerListener extends AdListener
{
    private AdmobAdapter adapter;
    private BannerCallback listener;

    AdmobBannerListener(AdmobAdapter adapter, BannerCallback listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClosed()
    {
        listener.onClosed(adapter);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode)
    {
        AdError info;
        // The SDK's numeric code is mapped: 2 gives NETWORK_ERROR and 3 gives NO_FILL. Any other
        // value, such as 0 or 1, gives INTERNAL_ERROR.
        switch (errorCode)
        {
            case 2:
                info = AdError.NETWORK_ERROR;
                break;
            case 3:
                info = AdError.NO_FILL;
                break;
            default:
                info = AdError.INTERNAL_ERROR;
                break;
        }
        listener.onAdError(adapter, info);
    }

    @Override
    public final void onAdLoaded()
    {
        // A banner is displayed once it loads, so the load is followed at once by a show notice.
        listener.onAdLoaded(adapter);
        listener.onAdShow(adapter);
    }

    @Override
    public final void onAdOpened()
    {
        // Opening the ad is counted as a click.
        listener.onClicked(adapter);
    }
}

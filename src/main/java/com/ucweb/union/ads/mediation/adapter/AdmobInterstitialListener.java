/*
 * Turns Google ad-listener events for an interstitial into InterstitialCallback calls, with the
 * owning AdmobAdapter as the source.
 */
package com.ucweb.union.ads.mediation.adapter;

import com.google.android.gms.ads.AdListener;
import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.mediation.api.InterstitialCallback;

final class AdmobInterstitialListener extends AdListener
{
    private AdmobAdapter adapter;
    private InterstitialCallback listener;

    AdmobInterstitialListener(AdmobAdapter adapter, InterstitialCallback listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAdClosed()
    {
        listener.onAdClosed(adapter);
    }

    @Override
    public final void onAdFailedToLoad(int errorCode)
    {
        AdError info;
        // Uses the same code mapping as the banner listener: 2 to NETWORK_ERROR, 3 to NO_FILL and
        // anything else to INTERNAL_ERROR.
        switch(errorCode)
        {
            case 2:
            {
                info = AdError.NETWORK_ERROR;
                break;
            }
            case 3:
            {
                info = AdError.NO_FILL;
                break;
            }
            default:
            {
                info = AdError.INTERNAL_ERROR;
                break;
            }
        }
        listener.onAdError(adapter, info);
    }

    @Override
    public final void onAdLeftApplication()
    {
        // Leaving the app, not opening the ad, is what counts as a click for interstitials.
        listener.onClicked(adapter);
    }

    @Override
    public final void onAdLoaded()
    {
        // Only reports readiness. The ad is displayed later by AdmobAdapter.show().
        listener.onAdLoaded(adapter);
    }

    /**
     * Left empty because AdmobAdapter.show() has already sent onAdShow before calling the SDK.
     */
    @Override
    public final void onAdOpened()
    {
    }
}

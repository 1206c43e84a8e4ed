/*
 * Runs Unity Ads interstitials. loadInterstitial() initialises the SDK and schedules a one-time
 * UnityAvailabilityCheck, which reports either loaded or no-fill. UnityAdsListener reports show
 * and hide events. The config and callback fields are shared with that check, which reads them
 * when it runs.
 */
package com.ucweb.union.ads.mediation.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import com.ucweb.union.ads.mediation.api.InterstitialAdapter;
import com.ucweb.union.ads.mediation.api.InterstitialCallback;
import com.ucweb.union.ads.mediation.config.model.MediationConfig;
import com.ucweb.union.base.component.UiHandler;
import com.ucweb.union.base.data.AdExtras;
import com.unity3d.ads.android.UnityAds;

@SuppressWarnings("UnusedDeclaration")
public class UnityAdapter implements InterstitialAdapter
{
    static final String TAG = UnityAdapter.class.getSimpleName();
    MediationConfig  config;
    InterstitialCallback callback;

    @Override
    public final void loadInterstitial(InterstitialCallback callback, Context context, MediationConfig config, AdExtras ext)
    {
        this.config = config;
        this.callback = callback;
        // The context must be an Activity, because any other context fails this cast.
        final Activity act = (Activity)context;
        UnityAds.changeActivity(act);
        UnityAds.init(act, this.config.getString("app_id"), new UnityAdsListener(this, callback));
        // Readiness is judged once, after the config's "refresh_interval" delay, by
        // UnityAvailabilityCheck rather than by the SDK's fetch events.
        UiHandler.postDelayed(new UnityAvailabilityCheck(this), this.config.getLong("refresh_interval"));
    }

    @Override
    public final void show()
    {
        // Calls the SDK directly without checking availability first.
        UnityAds.show();
    }

    @Override
    public final ViewGroup getAdView()
    {
        return null;
    }

    @Override
    public final String getNetworkName()
    {
        return "unity";
    }

}

/*
 * Runs Vungle interstitials through the SDK singleton. loadInterstitial() initialises it with the
 * config's "placement_id", sets global playback options and registers a VungleEventListener. It
 * also schedules a VunglePlayableCheck that reports either loaded or no-fill. show() then plays
 * from the same singleton.
 */
package com.ucweb.union.ads.mediation.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.ucweb.union.ads.mediation.api.InterstitialAdapter;
import com.ucweb.union.ads.mediation.api.InterstitialCallback;
import com.ucweb.union.ads.mediation.config.model.MediationConfig;
import com.ucweb.union.base.component.UiHandler;
import com.ucweb.union.base.data.AdExtras;
import com.vungle.publisher.AdConfig;
import com.vungle.publisher.EventListener;
import com.vungle.publisher.Orientation;
import com.vungle.publisher.VunglePub;

public class VungleAdapter implements InterstitialAdapter
{
    static final String TAG = VungleAdapter.class.getSimpleName();

    private MediationConfig config;

    @Override
    public final void loadInterstitial(
            InterstitialCallback callback,
            Context context,
            MediationConfig configuration, AdExtras ext)
    {
        VunglePub pub = VunglePub.getInstance();
        this.config = configuration;
        pub.init(context, config.getString("placement_id"));
        AdConfig global = VunglePub.getInstance().getGlobalAdConfig();
        global.setOrientation(Orientation.matchVideo);
        global.setSoundEnabled(true);
        global.setImmersiveMode(true);
        // A one-element array registers only this adapter's listener for show, end and unavailable
        // events.
        VunglePub.getInstance().setEventListeners(new EventListener[]{new VungleEventListener(this, callback)});
        // The playable state is checked once after the "refresh_interval" delay, and later changes
        // are not polled.
        UiHandler.postDelayed(new VunglePlayableCheck(this, pub, callback), config.getLong("refresh_interval"));
    }

    @Override
    public final void show()
    {
        // Plays on the shared singleton without checking isAdPlayable() first.
        VunglePub.getInstance().playAd();
    }

    @Override
    public final ViewGroup getAdView()
    {
        return null;
    }

    @Override
    public final String getNetworkName()
    {
        return "vungle";
    }
}

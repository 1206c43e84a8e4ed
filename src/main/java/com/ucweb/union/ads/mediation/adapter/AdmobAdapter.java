/*
 * Connects the Google Mobile Ads SDK to the mediation adapter interfaces for banner, interstitial
 * and native app-install ads. Each load method builds an AdRequest, which may be marked for test
 * devices, and sets the ad unit from the config's "placement_id". It then hands SDK events to one
 * of the Admob*Listener classes, which turn them into mediation callbacks. Interstitial state is
 * kept in interstitial and callback, so show() works only after loadInterstitial(). The banner
 * view is kept in adView for getAdView(). Native loading needs the public loader field set first,
 * because AdmobNativeAdListener passes it on with the assets.
 */
package com.ucweb.union.ads.mediation.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.formats.NativeAppInstallAdView;
import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.AdException;
import com.ucweb.union.ads.AdRequest$1;
import com.ucweb.union.ads.mediation.api.BannerAdapter;
import com.ucweb.union.ads.mediation.api.BannerCallback;
import com.ucweb.union.ads.mediation.api.InterstitialAdapter;
import com.ucweb.union.ads.mediation.api.InterstitialCallback;
import com.ucweb.union.ads.mediation.api.NativeAdapter;
import com.ucweb.union.ads.mediation.api.NativeCallback;
import com.ucweb.union.ads.mediation.config.model.MediationConfig;
import com.ucweb.union.ads.mediation.loader.AdLoader;
import com.ucweb.union.base.data.AdExtras;

public class AdmobAdapter implements InterstitialAdapter, BannerAdapter, NativeAdapter
{
    static final String TAG        = AdmobAdapter.class.getSimpleName();
    /**
     * Must be assigned before loadNative(), which throws AdException while it is null.
     * AdmobNativeAdListener forwards it to onAssetsLoaded.
     */
    public AdLoader  loader;
    /**
     * Set only by loadInterstitial(), and show() reports to it. Banner and native loads leave it
     * untouched.
     */
    private InterstitialCallback callback;
    private com.google.android.gms.ads.AdLoader adLoader;
    private AdView          adView;
    /**
     * Created on the first registerViews() call and reused afterwards, so later calls overwrite
     * the asset views registered earlier.
     */
    private NativeAppInstallAdView nativeAdView;
    private InterstitialAd interstitial;

    @Override
    public final void loadBanner(
            BannerCallback callback,
            Context context, MediationConfig configuration, AdExtras ext)
    {
        // The view is built with the application context rather than the passed context.
        adView = new AdView(context.getApplicationContext());
        AdRequest.Builder builder = new AdRequest.Builder();
        // extra 102 carries an optional test device id
        String testDevice = (String) AdExtras.get(ext, 102, null);
        if(!TextUtils.isEmpty(testDevice))
        {
            // When a test device id is present, both the emulator and that device are registered.
            // Otherwise the request is built with no test devices.
            builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(testDevice);
        }
        AdRequest request = builder.build();
        adView.setAdSize(AdSize.g);
        adView.setAdUnitId(configuration.getString("placement_id"));
        // The listener reports load, failure, open and close events straight to the banner
        // callback. That callback is not stored on this adapter.
        AdmobBannerListener listener = new AdmobBannerListener(this, callback);
        adView.setAdListener(listener);
        adView.loadAd(request);
    }

    @Override
    public final void registerViews(ViewGroup container, View... targets)
    {
        // The install-ad view is built from the shared application context on the first call only.
        if(nativeAdView == null)
        {
            nativeAdView = new NativeAppInstallAdView(AdRequest$1.appContext);
        }
        // At most the first five targets are bound, by position: 0 icon, 1 image, 2 headline, 3
        // body, 4 call to action. For example, seven targets bind indices 0 to 4 and the last two
        // are ignored. Three targets set only the icon, image and headline.
        for(int i = 0, count = targets.length > 5 ? 5 : targets.length; i < count; ++i)
        {
            View v = targets[i];
            switch (i)
            {
                case 0:
                    nativeAdView.setIconView(v);
                    break;
                case 1:
                    nativeAdView.setImageView(v);
                    break;
                case 2:
                    nativeAdView.setHeadlineView(v);
                    break;
                case 3:
                    nativeAdView.setBodyView(v);
                    break;
                case 4:
                    nativeAdView.setCallToActionView(v);
                    break;
            }
        }
    }

    @Override
    public final void show()
    {
        // If no interstitial has been created, or it is still loading or failed, the callback gets
        // INTERNAL_ERROR and nothing is shown.
        if(interstitial == null || !interstitial.isLoaded())
        {
            if(callback != null)
            {
                callback.onAdError(this, AdError.INTERNAL_ERROR);
            }
            return;
        }
        // onAdShow is sent here, before the SDK shows the ad, because
        // AdmobInterstitialListener.onAdOpened reports nothing.
        if(callback != null)
        {
            callback.onAdShow(this);
        }
        interstitial.show();
    }

    @Override
    public final ViewGroup getAdView()
    {
        // Null until loadBanner() has run.
        return adView;
    }

    @Override
    public final void loadInterstitial(
            InterstitialCallback callback,
            Context context,
            MediationConfig configuration, AdExtras ext)
    {
        // Stored before loading so that show() reports errors and shows to the same callback that
        // receives the load result.
        this.callback = callback;
        interstitial = new InterstitialAd(context.getApplicationContext());
        AdRequest.Builder builder = new AdRequest.Builder();
        String testDevice = (String) AdExtras.get(ext, 102, null);
        if(!TextUtils.isEmpty(testDevice))
        {
            builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(testDevice);
        }
        AdRequest request = builder.build();
        interstitial.setAdUnitId(configuration.getString("placement_id"));
        AdmobInterstitialListener listener = new AdmobInterstitialListener(this, callback);
        interstitial.setAdListener(listener);
        interstitial.loadAd(request);
    }

    @Override
    public final void loadNative(
            final NativeCallback callback,
            Context context,
            MediationConfig configuration, AdExtras ext) throws AdException
    {
        // Checked first, so no request is built when the assets could not be handed on with a
        // loader.
        if(loader == null)
        {
            throw new AdException("admob Loader is undefined, you should constructed with a withLoader()");
        }
        AdRequest.Builder builder = new AdRequest.Builder();
        String testDevice = (String) AdExtras.get(ext, 102, null);
        if(!TextUtils.isEmpty(testDevice))
        {
            builder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR).addTestDevice(testDevice);
        }
        AdRequest request = builder.build();
        // Only app-install ads are requested. Successes go to AdmobNativeAdListener and failures
        // to AdmobNativeFailureListener, both bound to this adapter and callback.
        adLoader = new com.google.android.gms.ads.AdLoader.Builder(context.getApplicationContext(), configuration.getString("placement_id"))
                .forAppInstallAd(new AdmobNativeAdListener(this, callback))
                .withAdListener(new AdmobNativeFailureListener(this, callback))
                .build();
        adLoader.loadAd(request);
    }

    @Override
    public final void recordImpression()
    {
        // NOP
    }

    @Override
    public final void destroy()
    {
        // NOP
    }

    @Override
    public final String getNetworkName()
    {
        return "admob";
    }
}

/*
 * Adapts the union ad objects BannerAd, InterstitialAd2 and NativeAd to the mediation interfaces
 * for all three formats. Each load method creates the ad object with the mediation config and a
 * Union*Listener bound to this adapter, keeps it in a field and then starts its loader. The
 * listeners turn union events into mediation callbacks. show(), recordImpression(), destroy() and
 * registerViews() act on the stored objects and do nothing while those are null. getAdView() is
 * the exception: it reads bannerAd directly.
 */
package com.ucweb.union.ads.mediation.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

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
import com.ucweb.union.ads.union.BannerAd;
import com.ucweb.union.ads.union.InterstitialActivity;
import com.ucweb.union.ads.union.InterstitialAd2;
import com.ucweb.union.ads.union.NativeAd;
import com.ucweb.union.ads.union.NativeAd$1;
import com.ucweb.union.base.data.AdExtras;

public class UnionAdapter implements InterstitialAdapter, BannerAdapter, NativeAdapter
{
    static final String TAG = UnionAdapter.class.getSimpleName();

    /**
     * Must be set before loadNative(), which throws while it is null. UnionNativeListener passes
     * it to onAssetsLoaded.
     */
    public AdLoader loader;
    private BannerAd bannerAd;
    private InterstitialAd2 interstitialAd;
    /**
     * Package-private so that UnionNativeListener can read its content when the load finishes.
     */
    NativeAd nativeAd;
    
    @Override
    public final void loadBanner(BannerCallback callback, Context context, MediationConfig config, AdExtras adExtras) {
        // Any exception from building or loading the banner is caught here and produces no
        // callback.
        try
        {
            UnionBannerListener listener = new UnionBannerListener(this, callback);
            bannerAd = new BannerAd(config, listener);
            bannerAd.loader.load();
        }
        catch (Exception ignored)
        {
        }
    }

    @Override
    public final void loadInterstitial(InterstitialCallback callback, Context context, MediationConfig config, AdExtras adExtras) {
        UnionInterstitialListener adapterListener = new UnionInterstitialListener(this, callback);
        // Stored before load() so that show() can find the ad later.
        interstitialAd = new InterstitialAd2(config, adapterListener);
        interstitialAd.loader.load();
    }

    @Override
    public final void loadNative(NativeCallback callback, Context context, MediationConfig config, AdExtras adExtras) throws AdException {
        if (loader == null)
        {
            throw new AdException("union Loader is undefined, you should constructed with a withLoader()");
        }
        UnionNativeListener listener = new UnionNativeListener(this, callback);
        // Assigned before load() starts, so the listener's onLoaded can read nativeAd.content even
        // if it is called during load().
        nativeAd = new NativeAd(config, listener);
        nativeAd.loader.load();
    }

    @Override
    public final String getNetworkName() {
        return "union";
    }

    @Override
    public final ViewGroup getAdView() {
        // Reads bannerAd without a null check, so this call must follow loadBanner().
        return bannerAd.view;
    }

    @Override
    public final void show() {
        if (interstitialAd == null)
        {
            return;
        }
        // A second show() on the same interstitial reports error 1002 through the ad instead of
        // opening another activity.
        if (interstitialAd.shown)
        {
            interstitialAd.notifyError(new AdError(1002, "Duplicate show"));
        }
        else
        {
            // Android allows starting an activity from the application context only with
            // FLAG_ACTIVITY_NEW_TASK. The activity receives just the ad's id, not the ad object.
            Context appContext = AdRequest$1.appContext;
            Intent intent = new Intent(appContext, InterstitialActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("interstitial_id", interstitialAd.id);
            appContext.startActivity(intent);
        }
    }

    @Override
    public final void recordImpression() {
        if (nativeAd == null)
        {
            return;
        }
        nativeAd.recordImpression();
    }

    @Override
    public final void destroy() {
        if (nativeAd == null)
        {
            return;
        }
        nativeAd.destroy();
    }

    @Override
    public final void registerViews(ViewGroup container, View... targets) {
        if (nativeAd == null)
        {
            return;
        }
        // Every non-null target gets its own click handler wrapping the same nativeAd. Null
        // entries are skipped.
        for (View v : targets)
        {
            if (v != null)
            {
                v.setOnClickListener(new NativeAd$1(nativeAd));
            }
        }
        // Registering views also counts as an impression.
        this.recordImpression();
    }


}

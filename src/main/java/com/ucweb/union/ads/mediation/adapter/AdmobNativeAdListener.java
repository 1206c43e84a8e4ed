/*
 * Receives a loaded app-install ad and copies its images, icon and text fields into an AdExtras.
 * It uses the same numeric keys that UnionNativeListener fills, plus key 105. The extras go to the
 * NativeCallback together with the adapter's loader, and then the ad is reported as loaded.
 */
package com.ucweb.union.ads.mediation.adapter;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;
import com.ucweb.union.ads.NativeAdAssets;
import com.ucweb.union.ads.mediation.api.NativeCallback;
import com.ucweb.union.base.data.AdExtras;

import java.util.ArrayList;
import java.util.List;

final class AdmobNativeAdListener implements NativeAppInstallAd.OnAppInstallAdLoadedListener
{
    private AdmobAdapter  adapter;
    private NativeCallback listener;

    AdmobNativeAdListener(AdmobAdapter adapter, NativeCallback listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onAppInstallAdLoaded(NativeAppInstallAd ad)
    {
        AdExtras extras = new AdExtras();
        List<NativeAdAssets.Image> others = new ArrayList<NativeAdAssets.Image>();
        // Null entries in the image list are skipped. Each kept image becomes a
        // NativeAdAssets.Image built from b().toString() and c().
        for(NativeAd.Image other: ad.c())
        {
            if(other != null)
            {
                others.add(new NativeAdAssets.Image(other.b().toString(), other.c()));
            }
        }
        // The list is stored even when it is empty, so key 301 is always present.
        extras.put(301, others);
        NativeAd.Image icon = ad.e();
        // Without an icon, key 201 is left unset rather than holding null.
        if(icon != null)
        {
            extras.put(201, new NativeAdAssets.Image(icon.b().toString(), icon.c()));
        }
        extras.put(101, ad.d().toString());
        extras.put(100, ad.b().toString());
        extras.put(102, ad.f().toString());
        extras.put(104, ad.g());
        extras.put(105, ad.i());
        // Assets are delivered before onAdLoaded, so the callback already has them when it learns
        // the load finished.
        listener.onAssetsLoaded(adapter, adapter.loader, extras);
        listener.onAdLoaded(adapter);
    }
}

/*
 * Stand-in for Google Mobile Ads' NativeAppInstallAd (outside SDK, no registry serves it): b body, c images,
 * d headline, e icon, f call to action, g rating, i price.
 */
package com.google.android.gms.ads.formats;

import java.util.List;

public class NativeAppInstallAd extends NativeAd {
    private final CharSequence headline;
    private final CharSequence body;
    private final CharSequence callToAction;
    private final Double rating;
    private final CharSequence price;
    private final NativeAd.Image icon;
    private final List<NativeAd.Image> images;

    public NativeAppInstallAd(CharSequence headline, CharSequence body, CharSequence callToAction, Double rating,
            CharSequence price, NativeAd.Image icon, List<NativeAd.Image> images) {
        this.headline = headline;
        this.body = body;
        this.callToAction = callToAction;
        this.rating = rating;
        this.price = price;
        this.icon = icon;
        this.images = images;
    }

    public CharSequence b() {
        return body;
    }

    public List<NativeAd.Image> c() {
        return images;
    }

    public CharSequence d() {
        return headline;
    }

    public NativeAd.Image e() {
        return icon;
    }

    public CharSequence f() {
        return callToAction;
    }

    public Double g() {
        return rating;
    }

    public CharSequence i() {
        return price;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(NativeAppInstallAd ad);
    }
}

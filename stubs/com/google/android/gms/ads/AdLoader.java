/*
 * Stand-in for Google Mobile Ads' native AdLoader (outside SDK, no registry serves it): a load answers later
 * with an empty app-install ad (empty texts, no icon, no images), or fails when there is no network.
 */
package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.NativeAppInstallAd;

import java.util.Collections;

public final class AdLoader {
    private final Context context;
    private final NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
    private final AdListener adListener;

    AdLoader(Builder builder) {
        context = builder.context;
        appInstallListener = builder.appInstallListener;
        adListener = builder.adListener;
    }

    /**
     * The request is not read in this stub, so its settings never shape the answer.
     */
    public void loadAd(AdRequest request) {
        AdState.later(new Runnable() {
            public void run() {
                if (!AdState.connected(context)) {
                    if (adListener != null) {
                        adListener.onAdFailedToLoad(AdState.ERROR_CODE_NETWORK_ERROR);
                    }
                } else if (appInstallListener != null) {
                    appInstallListener.onAppInstallAdLoaded(new NativeAppInstallAd("", "", "", null, "", null,
                            Collections.<NativeAd.Image>emptyList()));
                }
            }
        });
    }

    public static final class Builder {
        final Context context;
        NativeAppInstallAd.OnAppInstallAdLoadedListener appInstallListener;
        AdListener adListener;

        /**
         * The ad unit id is ignored in this stub, unlike Google Mobile Ads, which requests ads for
         * that unit.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forAppInstallAd(NativeAppInstallAd.OnAppInstallAdLoadedListener listener) {
            appInstallListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}

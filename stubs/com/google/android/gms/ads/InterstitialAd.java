/*
 * Stand-in for Google Mobile Ads' InterstitialAd (outside SDK, no registry serves it): a load answers later
 * with an empty ad; show reports opened and then closed, as if dismissed at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private AdRequest request;
    private boolean loaded;
    private int loads;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public AdListener getAdListener() {
        return listener;
    }

    public AdRequest getRequest() {
        return request;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        loaded = false;
        final int load = ++loads;
        AdNetwork.later(new Runnable() {
            public void run() {
                // A newer load replaces this one.
                if (load != loads) {
                    return;
                }
                loaded = AdNetwork.connected(context);
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdNetwork.ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            if (listener != null) {
                listener.onAdFailedToLoad(AdNetwork.ERROR_CODE_INTERNAL_ERROR);
            }
            return;
        }
        loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}

/*
 * Stand-in for the union ad SDK's InterstitialAd (an ad service, not rebuilt): a load answers later on the
 * main looper with an empty ad; show reports shown and then closed, as if dismissed at once; a show with
 * nothing loaded reports an error.
 */
package com.ucweb.union.ads;

import android.content.Context;

import com.ucweb.union.base.component.UiHandler;

public class InterstitialAd implements UnionAd {
    private AdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public void loadAd(AdRequest request) {
        UiHandler.post(new Runnable() {
            public void run() {
                loaded = true;
                if (listener != null) {
                    listener.onAdLoaded(InterstitialAd.this);
                }
            }
        });
    }

    public void show() {
        if (listener == null) {
            return;
        }
        if (!loaded) {
            listener.onAdError(this, AdError.INTERNAL_ERROR);
            return;
        }
        loaded = false;
        listener.onAdShowed(this);
        listener.onAdClosed(this);
    }
}

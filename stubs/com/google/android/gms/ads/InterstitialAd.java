/*
 * Stand-in for Google Mobile Ads' InterstitialAd (outside SDK, no registry serves it): a load answers later
 * with an empty ad; show reports opened and then closed, as if dismissed at once.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private final Context context;
    private final AdState state = new AdState();

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        // Nothing reads the unit back.
    }

    public void setAdListener(AdListener listener) {
        state.listener = listener;
    }

    public void loadAd(AdRequest request) {
        state.load(context, request);
    }

    public boolean isLoaded() {
        return state.loaded;
    }

    public void show() {
        AdListener listener = state.listener;
        if (!state.loaded) {
            if (listener != null) {
                listener.onAdFailedToLoad(AdState.ERROR_CODE_INTERNAL_ERROR);
            }
            return;
        }
        state.loaded = false;
        if (listener != null) {
            listener.onAdOpened();
            listener.onAdClosed();
        }
    }
}

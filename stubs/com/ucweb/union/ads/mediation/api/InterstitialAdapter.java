/* Stand-in for the union ad SDK's mediation API (an ad service, not rebuilt): an adapter that loads and shows interstitials. */
package com.ucweb.union.ads.mediation.api;

import android.content.Context;

import com.ucweb.union.ads.mediation.config.model.MediationConfig;
import com.ucweb.union.base.data.AdExtras;

public interface InterstitialAdapter extends MediationAdapter {
    void loadInterstitial(InterstitialCallback callback, Context context, MediationConfig config, AdExtras extras);

    void show();
}

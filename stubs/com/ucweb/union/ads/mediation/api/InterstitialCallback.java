/* Stand-in for the union ad SDK's mediation API (an ad service, not rebuilt): what the mediation layer hears from an interstitial adapter. */
package com.ucweb.union.ads.mediation.api;

public interface InterstitialCallback extends AdapterCallback {
    void onAdClosed(MediationAdapter adapter);
}

/* Stand-in for the union ad SDK's mediation API (an ad service, not rebuilt): what the mediation layer hears from every kind of adapter. */
package com.ucweb.union.ads.mediation.api;

import com.ucweb.union.ads.AdError;

public interface AdapterCallback {
    void onAdLoaded(MediationAdapter adapter);

    void onAdShow(MediationAdapter adapter);

    void onClicked(MediationAdapter adapter);

    void onAdError(MediationAdapter adapter, AdError error);
}

/* Stand-in for the union ad SDK's mediation API (an ad service, not rebuilt): what the mediation layer hears from a banner adapter. */
package com.ucweb.union.ads.mediation.api;

public interface BannerCallback extends AdapterCallback {
    void onClosed(MediationAdapter adapter);
}

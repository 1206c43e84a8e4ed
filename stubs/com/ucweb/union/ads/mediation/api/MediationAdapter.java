/* Stand-in for the union ad SDK's mediation API (an ad service, not rebuilt): what every network adapter offers. */
package com.ucweb.union.ads.mediation.api;

import android.view.ViewGroup;

public interface MediationAdapter {
    ViewGroup getAdView();

    String getNetworkName();
}

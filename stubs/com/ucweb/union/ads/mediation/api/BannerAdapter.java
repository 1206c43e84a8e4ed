/* Stand-in for the union ad SDK's mediation API (an ad service, not rebuilt): an adapter that loads banners. */
package com.ucweb.union.ads.mediation.api;

import android.content.Context;

import com.ucweb.union.ads.mediation.config.model.MediationConfig;
import com.ucweb.union.base.data.AdExtras;

public interface BannerAdapter extends MediationAdapter {
    void loadBanner(BannerCallback callback, Context context, MediationConfig config, AdExtras extras);
}

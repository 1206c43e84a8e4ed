/* Stand-in for the union ad SDK's mediation API (an ad service, not rebuilt): an adapter that loads native ads and binds their views. */
package com.ucweb.union.ads.mediation.api;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.ucweb.union.ads.AdException;
import com.ucweb.union.ads.mediation.config.model.MediationConfig;
import com.ucweb.union.base.data.AdExtras;

public interface NativeAdapter extends MediationAdapter {
    void loadNative(NativeCallback callback, Context context, MediationConfig config, AdExtras extras) throws AdException;

    void registerViews(ViewGroup container, View... targets);

    void recordImpression();

    void destroy();
}

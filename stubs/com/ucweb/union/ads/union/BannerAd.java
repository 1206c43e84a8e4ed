/* Stand-in for the union ad SDK's BannerAd (an ad service, not rebuilt): its view is a plain view that draws nothing. */
package com.ucweb.union.ads.union;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.ucweb.union.ads.AdRequest$1;
import com.ucweb.union.ads.mediation.config.model.MediationConfig;

public class BannerAd extends UnionBaseAd {
    public final ViewGroup view = new FrameLayout(AdRequest$1.appContext);

    public BannerAd(MediationConfig config, UnionAdListener listener) {
        super(listener);
    }
}

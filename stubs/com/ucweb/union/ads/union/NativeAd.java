/*
 * Stand-in for the union ad SDK's NativeAd (an ad service, not rebuilt): its content comes from its
 * MediationConfig; an impression and a destroy change nothing. No anonymous classes here: NativeAd$1 is
 * another stand-in's name.
 */
package com.ucweb.union.ads.union;

import com.ucweb.union.ads.mediation.config.model.MediationConfig;
import com.ucweb.union.ads.union.model.NativeAdContent;

public class NativeAd extends UnionBaseAd {
    public final NativeAdContent content;

    public NativeAd(MediationConfig config, UnionAdListener listener) {
        super(listener);
        content = new NativeAdContent(config);
    }

    public void recordImpression() {
    }

    public void destroy() {
    }
}

/*
 * Stand-in for the union ad SDK's NativeAd (an ad service, not rebuilt): its content comes from its
 * MediationConfig; it counts impressions and knows when it is destroyed. No anonymous classes here: NativeAd$1
 * is another stand-in's name.
 */
package com.ucweb.union.ads.union;

import com.ucweb.union.ads.mediation.config.model.MediationConfig;
import com.ucweb.union.ads.union.model.NativeAdContent;

public class NativeAd extends UnionBaseAd {
    public final NativeAdContent content;
    public int impressions;
    public boolean destroyed;

    public NativeAd(MediationConfig config, UnionAdListener listener) {
        super(config, listener);
        content = new NativeAdContent(config);
    }

    public void recordImpression() {
        impressions++;
    }

    public void destroy() {
        destroyed = true;
    }
}

/*
 * Stand-in for the union ad SDK's interstitial (an ad service, not rebuilt): found again by its id in
 * InterstitialActivity, which shows it and reports its dismissal.
 */
package com.ucweb.union.ads.union;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.mediation.config.model.MediationConfig;

import java.util.HashMap;
import java.util.Map;

public class InterstitialAd2 extends UnionBaseAd {
    private static final Map<String, InterstitialAd2> ADS = new HashMap<String, InterstitialAd2>();
    private static int count;

    public final String id;
    public boolean shown;

    public InterstitialAd2(MediationConfig config, UnionAdListener listener) {
        super(listener);
        synchronized (ADS) {
            id = config.getString("placement_id") + "#" + (++count);
            ADS.put(id, this);
        }
    }

    static InterstitialAd2 find(String id) {
        synchronized (ADS) {
            return ADS.get(id);
        }
    }

    @Override
    public void show() {
        shown = true;
        super.show();
    }

    void dismiss() {
        listener.onDismiss();
    }

    public void notifyError(AdError error) {
        listener.onError(error);
    }
}

/* Stand-in for the union ad SDK's InterstitialActivity (an ad service, not rebuilt): shows the ad named by "interstitial_id" and closes at once. */
package com.ucweb.union.ads.union;

import android.app.Activity;
import android.os.Bundle;

public class InterstitialActivity extends Activity {
    private InterstitialAd2 ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = InterstitialAd2.find(getIntent().getStringExtra("interstitial_id"));
        if (ad != null) {
            ad.show();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ad != null) {
            ad.dismiss();
        }
    }
}

/*
 * Interstitial ad callbacks for MyWorkActivity that log every event at error level under one tag.
 * Closing the ad is the only event with an effect: it calls closeScreen on the activity.
 */
package com.bralerex.photo.nineapps;

import android.util.Log;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.AdListener;
import com.ucweb.union.ads.UnionAd;

class MyWorkAdListener implements AdListener {
    final MyWorkActivity activity;

    MyWorkAdListener(MyWorkActivity activity) {
        this.activity = activity;
    }

	public void onAdClicked(UnionAd unionAd) {
		Log.e("Union Ads ::", "Union Interstial Ad Click...");

	}

	public void onAdClosed(UnionAd unionAd) {
		Log.e("Union Ads ::", "Union Interstial Ad Closed...");
        activity.closeScreen();
	}

	/**
	 * A load error is only logged, so this listener reaches closeScreen only through onAdClosed.
	 */
	public void onAdError(UnionAd unionAd, AdError adError) {
		Log.e("Union Ads ::", "Union Interstial Ad Error...");

	}

	public void onAdLoaded(UnionAd unionAd) {
		Log.e("Union Ads ::", "Union Interstial Ad Loaded...");

	}

	public void onAdShowed(UnionAd unionAd) {
		Log.e("Union Ads ::", "Union Interstial Ad Showed...");

	}

}

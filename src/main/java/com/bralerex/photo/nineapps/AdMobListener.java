/*
 * Relays ad events for GalleryImageActivity: closing the ad opens the save screen, and the other
 * events are only logged.
 */
package com.bralerex.photo.nineapps;

import android.util.Log;

import com.google.android.gms.ads.AdListener;

class AdMobListener extends AdListener {
	final GalleryImageActivity galleryActivity;

	/**
	 * Constructor
	 * @param act
	 */
	AdMobListener(GalleryImageActivity act) {
		galleryActivity = act;
	}

	@Override
	public void onAdClosed() {
		// Navigation waits for this close callback; a failed load does not call openSaveScreen
		// from here.
		galleryActivity.openSaveScreen();
	}

	@Override
	public void onAdFailedToLoad(int errorcode) {
		Log.e("Ad mob", "Ad Failed to Load...");
	}

	@Override
	public void onAdLeftApplication() {
		super.onAdLeftApplication();
		Log.e("AdMob::", "Admob left application...");
		
	}

	@Override
	public void onAdLoaded() {
		Log.e("Ad mob","Ad loading...");
	}

	@Override
	public void onAdOpened() {
		super.onAdOpened();
		Log.e("AdMob::", "Admob ad Opened...");
		
		
	}

}

/*
 * Click handler that forwards every click to GalleryImageSave.showInterstitialOrHome.
 */
package com.bralerex.photo.nineapps;

import android.view.View;

class HomeScreenClickListener implements View.OnClickListener {
	final GalleryImageSave saveActivity;

	/**
	 * Constructor
	 * @param act
	 */
	HomeScreenClickListener(GalleryImageSave act) {
		saveActivity = act;
	}

	@Override
	public void onClick(View v) {
		saveActivity.showInterstitialOrHome();
		
	}

}

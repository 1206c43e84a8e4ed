package com.bralerex.photo.nineapps;

import android.view.View;

/**
 * Listener class in GalleryImageActivity that opens the suite view
 *
 */
class SuiteViewClickListener implements View.OnClickListener {
	final GalleryImageActivity galleryActivity;

	/**
	 * Constructor
	 */
	SuiteViewClickListener(GalleryImageActivity act) {
		galleryActivity=act;
	}

	@Override
	public void onClick(View v) {
		// Opening the suite view is left entirely to GalleryImageActivity.openSuiteView.
		galleryActivity.openSuiteView();
		
	}

}

package com.bralerex.photo.nineapps;

import android.view.View;

/**
 * Listener class that shows the next frame
 *
 */
class NextFrameClickListener implements View.OnClickListener {
	final GalleryImageActivity galleryActivity;

	/**
	 * Constructor
	 */
	NextFrameClickListener(GalleryImageActivity act ) {
		galleryActivity=act;
		
	}

	@Override
	public void onClick(View v) {
		// Delegates to the activity; no frame bounds are checked here.
		galleryActivity.showNextFrame();

		
	}

}

package com.bralerex.photo.nineapps;

import android.view.View;

/**
 * Listener class that shows the previous frame
 *
 */
class PreviousFrameClickListener implements View.OnClickListener {
	final GalleryImageActivity galleryActivity;

	/**
	 * Constructor
	 */
	PreviousFrameClickListener(GalleryImageActivity act) {
		galleryActivity=act;
		
	}

	@Override
	public void onClick(View v) {
		// Delegates to the activity; this listener does no bounds checking of its own.
		galleryActivity.showPreviousFrame();
		
	}

}

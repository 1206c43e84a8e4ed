package com.bralerex.photo.nineapps;

import android.view.View;

/**
 * 
Listener class in GalleryImageActivity that shows the confirm dialog
 *
 */
class GalleryDeleteListener implements View.OnClickListener {
	final GalleryImageActivity galleryActivity;

	/**
	 * Constructor
	 */
	GalleryDeleteListener(GalleryImageActivity act) {
		galleryActivity=act;
		
	}

	@Override
	public void onClick(View v) {
		// Only opens the confirmation dialog; this click deletes nothing by itself.
		galleryActivity.showConfirmDialog();
		
	}

}

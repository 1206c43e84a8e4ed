package com.bralerex.photo.nineapps;

import android.view.View;

/**
 * 
Listener class in GalleryImageActivity that shows the confirm dialog
 *
 */
class GalleryDoneClickListener implements View.OnClickListener {
	final GalleryImageActivity galleryActivity;

	/**
	 * Constructor
	 */
	GalleryDoneClickListener(GalleryImageActivity act) {
		galleryActivity=act;
		
	}

	@Override
	public void onClick(View v) {
		// Only opens the confirmation dialog; this click saves nothing by itself.
		galleryActivity.showConfirmDialog();
		
	}

}

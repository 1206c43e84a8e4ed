package com.bralerex.photo.nineapps;

import android.view.View;

class GalleryBackClickListener implements View.OnClickListener {
	
	final GalleryImageSave gallery;
	

	GalleryBackClickListener(GalleryImageSave gallery) {
		this.gallery = gallery;

	}

	/**
	 * A click calls gallery.shareImage(); it does not navigate back.
	 */
	@Override
	public void onClick(View v) {
		gallery.shareImage();
	}

}

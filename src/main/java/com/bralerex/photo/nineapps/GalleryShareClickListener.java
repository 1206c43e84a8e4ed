package com.bralerex.photo.nineapps;

import android.view.View;

class GalleryShareClickListener implements View.OnClickListener {
	
	final GalleryImageSave gallery;
	

	GalleryShareClickListener(GalleryImageSave gallery) {
		this.gallery = gallery;

	}

	/**
	 * A click shares the composed image through gallery.shareImage().
	 */
	@Override
	public void onClick(View v) {
		gallery.shareImage();
	}

}

/*
 * Click handler that forwards every click to GalleryImageSave.showWallpaperDialog.
 */
package com.bralerex.photo.nineapps;

import android.view.View;

class WallpaperDialogClickListener implements View.OnClickListener {
	final GalleryImageSave saveActivity;

	/**
	 * Constructor
	 * @param act
	 */
	WallpaperDialogClickListener(GalleryImageSave act) {
		saveActivity = act;
	}

	@Override
	public void onClick(View v) {
		saveActivity.showWallpaperDialog();
		
	}

}

/*
 * Click handler that forwards every click to GalleryImageSave.openCameraScreen, whichever view was
 * clicked.
 */
package com.bralerex.photo.nineapps;

import android.view.View;

class CameraScreenClickListener implements View.OnClickListener {
	final GalleryImageSave saveActivity;

	/**
	 * Constructor
	 * @param act
	 */
	CameraScreenClickListener(GalleryImageSave act) {
		saveActivity = act;
	}

	@Override
	public void onClick(View v) {
		saveActivity.openCameraScreen();
		
	}

}

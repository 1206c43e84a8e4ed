/*
 * Click handler that forwards every click to GalleryImageSave.openMyWork.
 */
package com.bralerex.photo.nineapps;

import android.view.View;

class MyWorkClickListener implements View.OnClickListener {
	final GalleryImageSave saveActivity;

	/**
	 * Constructor
	 * @param act
	 */
	MyWorkClickListener(GalleryImageSave act) {
		saveActivity = act;
	}

	@Override
	public void onClick(View v) {
		saveActivity.openMyWork();
		
	}

}

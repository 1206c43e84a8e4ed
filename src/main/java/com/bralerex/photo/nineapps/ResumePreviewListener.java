/*
 * Returns from overlay mode to the regular camera preview by calling the activity's pause and
 * resume callbacks directly. It then shows the switch button again, hides the return button and
 * clears isFrontCamera.
 */
package com.bralerex.photo.nineapps;

import android.view.View;

class ResumePreviewListener implements View.OnClickListener {
	final CameraPreviewActivity cameraActivity;

	/**
	 * Constructor
	 */
	ResumePreviewListener(CameraPreviewActivity act) {
		cameraActivity = act;
	}

	@Override
	public void onClick(View v) {
		cameraActivity.onPause();
		cameraActivity.onResume();
		cameraActivity.switchCameraButton.setVisibility(View.VISIBLE);
		cameraActivity.cameraReturnButton.setVisibility(View.GONE);
		cameraActivity.isFrontCamera=false;

	}

}

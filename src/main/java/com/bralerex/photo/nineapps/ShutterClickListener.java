/*
 * Starts a capture on the static camera held by OverlayView, using the activity's shutter, raw and
 * picture callbacks.
 */
package com.bralerex.photo.nineapps;

import android.view.View;

class ShutterClickListener implements View.OnClickListener {
	final CameraPreviewActivity cameraActivity;

	/**
	 * Constructor
	 */
	ShutterClickListener(CameraPreviewActivity act) {
		cameraActivity = act;
	}

	@Override
	public void onClick(View v) {
		OverlayView.camera.takePicture(cameraActivity.shutterCallback,
				cameraActivity.rawPictureCallback, cameraActivity.pictureCallback);
	}

}

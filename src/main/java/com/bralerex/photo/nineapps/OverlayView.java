package com.bralerex.photo.nineapps;

import android.app.Activity;
import android.hardware.Camera;

/**
 * The preview of a front camera: index 0 is the first camera facing the user. The label names the
 * view for accessibility.
 */
public class OverlayView extends CameraSurfaceView {

	public OverlayView(Activity activity, int index, ScaleType scaleType, String label) {
		super(activity, frontCameraId(index), scaleType);
		setContentDescription(label);
	}

	static int frontCameraId(int index) {
		Camera.CameraInfo info = new Camera.CameraInfo();
		for (int id = 0, found = 0; id < Camera.getNumberOfCameras(); id++) {
			Camera.getCameraInfo(id, info);
			if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT && found++ == index) {
				return id;
			}
		}
		return index;
	}
}

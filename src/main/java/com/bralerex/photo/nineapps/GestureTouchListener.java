package com.bralerex.photo.nineapps;

import android.view.MotionEvent;
import android.view.View;

/**
 * 
Listener class for applying on the views which give scope for touch event
 *
 */
class GestureTouchListener implements View.OnTouchListener {

	final CameraPreviewActivity cameraActivity;

	/**
	 * Constructor
	 */
	GestureTouchListener(CameraPreviewActivity act) {
		cameraActivity=act;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		cameraActivity.gestureDetector.onTouchEvent(event);
		// Returning true consumes every touch, so the view keeps getting the move and up events
		// the detector needs for flings.
		return true;
	}

}

/*
 * Turns horizontal flings into page changes on CameraPreviewActivity's shared static flipper, with
 * slide animations that match the swipe direction. A fling counts only if it travels more than 120
 * pixels horizontally and its horizontal speed is above 200.
 */
package com.bralerex.photo.nineapps;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.animation.AnimationUtils;

/**
 * Listener for the Fling event
 *
 */
class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {

	final CameraPreviewActivity cameraActivity;

	/**
	 * Constructor
	 */
	FlingGestureListener(CameraPreviewActivity act) {
		cameraActivity=act;
	}
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {

		// Example: a start at x 300 and an end at x 100 gives 200 > 120 and shows the next view,
		// while the reverse shows the previous one.
		try {
			// right to left swipe .. go to next view
			if (e1.getX() - e2.getX() > 120
					&& Math.abs(velocityX) > 200) {

			
				CameraPreviewActivity.flipper.setInAnimation(AnimationUtils.loadAnimation(cameraActivity,
						R.drawable.left_in));
				CameraPreviewActivity.flipper.setOutAnimation(AnimationUtils.loadAnimation(cameraActivity,
						R.drawable.left_out));

				CameraPreviewActivity.flipper.showNext();

				return true;
			} else if (e2.getX() - e1.getX() > 120
					&& Math.abs(velocityX) > 200) {

				CameraPreviewActivity.flipper.setInAnimation(AnimationUtils.loadAnimation(cameraActivity,
						R.drawable.right_in));
				CameraPreviewActivity.flipper.setOutAnimation(AnimationUtils.loadAnimation(cameraActivity,
						R.drawable.right_out));

				CameraPreviewActivity.flipper.showPrevious();
				return true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		// Reached for short or slow flings and after a caught exception, so the detector treats
		// the event as not consumed.
		return false;
	}

}

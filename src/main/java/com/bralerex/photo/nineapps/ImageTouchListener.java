/*
 * Turns one- and two-finger touches on an ImageView into a drag, a pinch zoom and a rotation of
 * the image matrix. Each gesture starts from a snapshot of the displayed transform. Every move
 * rebuilds the displayed transform from that snapshot plus the total change since the gesture
 * began, so small steps never add up. The result is applied to the view after every event, and
 * every event is consumed.
 */
package com.bralerex.photo.nineapps;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

public class ImageTouchListener implements View.OnTouchListener {

	private static final int NONE = 0;
	private static final int DRAG = 1;
	private static final int ZOOM = 2;

	float[] savedValues = null;
	float startRotation = 0f;
	float rotation = 0f;

	/**
	 * savedMatrix is the transform shown on the view; matrix is the copy of it taken when a
	 * gesture begins.
	 */
	private Matrix savedMatrix = new Matrix();
	private Matrix matrix = new Matrix();

	private float lastX = 0;
	private float lastY = 0;

	private String tag = this.getClass().getSimpleName();

	private int touchMode = NONE;

	private PointF startPoint = new PointF();
	private PointF midPoint = new PointF();
	float oldDistance = 1f;

	public static int touchCount = 0;

	// This function calculate the angle of two fingers started the rotation
	private float getRotationAngle(MotionEvent event) {
		double delta_x = (event.getX(0) - event.getX(1));
		double delta_y = (event.getY(0) - event.getY(1));
		double radians = Math.atan2(delta_y, delta_x);
		return (float) Math.toDegrees(radians);
	}

	private void calcMidPoint(PointF point, MotionEvent event) {
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}

	private float getFingerSpacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.sqrt(x * x + y * y);
	}

	@Override
	public boolean onTouch(View view, MotionEvent event) {

		ImageView imageView = (ImageView) view;

		// Masking strips the pointer index bits, so a second finger going down or up arrives as
		// ACTION_POINTER_DOWN or ACTION_POINTER_UP.
		switch (event.getAction() & MotionEvent.ACTION_MASK) {

		// First Finger Down
		case MotionEvent.ACTION_DOWN:
			matrix.set(savedMatrix);
			startPoint.set(event.getX(), event.getY());
			touchMode = DRAG;
			savedValues = null;
			break;

		// Second Finger Down
		case MotionEvent.ACTION_POINTER_DOWN:
			oldDistance = getFingerSpacing(event);
			// Fingers 10 px apart or closer stay in drag mode. This keeps the later newDistance /
			// oldDistance division away from tiny or zero divisors.
			if (oldDistance > 10f) {
				matrix.set(savedMatrix);
				calcMidPoint(midPoint, event);
				touchMode = ZOOM;
			}
			savedValues = new float[4];
			savedValues[0] = event.getX(0);
			savedValues[1] = event.getX(1);
			savedValues[2] = event.getY(0);
			savedValues[3] = event.getY(1);

			startRotation = getRotationAngle(event);

			break;
		case MotionEvent.ACTION_UP:
			touchMode = NONE;
			savedValues = null;
			break;
		case MotionEvent.ACTION_POINTER_UP:
			// Lifting either finger ends the gesture. Moves of the remaining finger do nothing
			// until a new first-finger down.
			touchMode = NONE;
			savedValues = null;
			break;
		case MotionEvent.ACTION_MOVE:

			if (touchMode == DRAG) {

				savedMatrix.set(matrix);

				savedMatrix.postTranslate(event.getX() - startPoint.x, event.getY() - startPoint.y);

			} else if (touchMode == ZOOM && event.getPointerCount() == 2) {

				float newDistance = getFingerSpacing(event);
				savedMatrix.set(matrix);
				if (newDistance > 10f) {
					// Example: fingers 100 px apart at the start and 150 px apart now give a scale
					// of 1.5 about the starting midpoint.
					float scale = newDistance / oldDistance;
					savedMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
				}

				if (savedValues != null) {
					rotation = getRotationAngle(event);
					// The rotation is the change in the angle of the line between the fingers. For
					// example, a start at 0° and a finger offset of dx=100, dy=100 (45°) turn the
					// image 45° about the view's centre.
					float deltaRotation = rotation - startRotation;
					savedMatrix.postRotate(deltaRotation, imageView.getMeasuredWidth() / 2, imageView.getMeasuredHeight() / 2);
				}

			}

			break;
		}

		imageView.setImageMatrix(savedMatrix);
		return true;
	}

}

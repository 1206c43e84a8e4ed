package com.bralerex.photo.nineapps;

import android.app.Activity;
import android.hardware.Camera;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

/**
 * Shows the preview of one camera. The open camera is static, so the shutter can reach it as
 * OverlayView.camera; only one preview is open at a time.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
	public static Camera camera;

	private final ScaleType scaleType;

	public CameraSurfaceView(Activity activity, int cameraId, ScaleType scaleType) {
		super(activity);
		this.scaleType = scaleType;
		camera = Camera.open(cameraId);
		getHolder().addCallback(this);
	}

	/**
	 * FitToParent keeps the whole preview inside the parent; NoBlank fills the parent and lets the
	 * preview run over its edges.
	 */
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		int width = MeasureSpec.getSize(widthMeasureSpec);
		int height = MeasureSpec.getSize(heightMeasureSpec);
		Camera.Size size = camera == null ? null : camera.getParameters().getPreviewSize();
		if (size != null && width > 0 && height > 0) {
			// The preview is turned a quarter, so the camera's width runs along the screen's height.
			float ratio = (float) size.height / size.width;
			boolean parentWider = (float) width / height > ratio;
			if (parentWider == (scaleType == ScaleType.FitToParent)) {
				width = (int) (height * ratio);
			} else {
				height = (int) (width / ratio);
			}
		}
		setMeasuredDimension(width, height);
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		try {
			camera.setPreviewDisplay(holder);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
		camera.setDisplayOrientation(90);
		camera.startPreview();
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		if (camera != null) {
			camera.stopPreview();
		}
	}

	public void release() {
		getHolder().removeCallback(this);
		if (camera != null) {
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}
}

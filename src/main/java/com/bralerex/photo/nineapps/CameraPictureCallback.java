/*
 * Turns captured picture bytes into a scaled bitmap, shows it as the preview container's
 * background, snapshots the capture layout into a shared static bitmap and then starts
 * SaveActivity. The target size comes from the activity's scaledWidth and scaledHeight, and the
 * results are stored in CameraPreviewActivity's static fields.
 */
package com.bralerex.photo.nineapps;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;

import java.io.ByteArrayInputStream;

class CameraPictureCallback implements Camera.PictureCallback {
	final CameraPreviewActivity cameraActivity;

	CameraPictureCallback(CameraPreviewActivity act) {
		cameraActivity=act;
	}
	
	@Override
	public void onPictureTaken(byte[] data, Camera camera) {
		if (data != null) {
			
			// only the bounds are decoded here to learn the picture size
			BitmapFactory.Options opts = new BitmapFactory.Options();
			opts.inJustDecodeBounds = true;
			BitmapFactory.decodeStream(new ByteArrayInputStream(data), null, opts);
			int width=opts.outWidth;
			int height=opts.outHeight;
			System.out.println("LocalOptions:" + width);
			System.out.println("LocalOptions:" + height);

			// The scaled size fields are read right after computeScaledSize, so that call must
			// come first.
			cameraActivity.computeScaledSize(width, height);
			CameraPreviewActivity.decodedBitmap = cameraActivity.decodeScaledBitmap(data,
					cameraActivity.scaledWidth, cameraActivity.scaledHeight);
			CameraPreviewActivity.tempBitmap = Bitmap.createBitmap(CameraPreviewActivity.decodedBitmap, 0, 0,
					CameraPreviewActivity.decodedBitmap.getWidth(), CameraPreviewActivity.decodedBitmap.getHeight());
		}
		// When data is null, tempBitmap keeps whatever an earlier capture left there, which may be
		// null.
		cameraActivity.previewContainer.removeAllViews();
		cameraActivity.previewContainer.setBackground((new BitmapDrawable(CameraPreviewActivity.tempBitmap)));

		// The drawing cache is enabled only around this snapshot and is disabled right after it is
		// copied into cachedBitmap.
		cameraActivity.captureLayout.setDrawingCacheEnabled(true);
		cameraActivity.captureLayout.buildDrawingCache(true);
		CameraPreviewActivity.cachedBitmap = Bitmap.createBitmap(cameraActivity.captureLayout
				.getDrawingCache());
		cameraActivity.captureLayout.setDrawingCacheEnabled(false);

		Intent i = new Intent(cameraActivity, SaveActivity.class);
		cameraActivity.startActivity(i);

	}
}

/*
 * Camera picture callback that keeps its preview activity; onPictureTaken has an empty body, so
 * the picture data it receives is dropped.
 */
package com.bralerex.photo.nineapps;

import android.hardware.Camera;

class CameraRawPictureListener implements Camera.PictureCallback {
    final CameraPreviewActivity activity;

    CameraRawPictureListener(CameraPreviewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPictureTaken(final byte[] data, final Camera c) {

    }
}

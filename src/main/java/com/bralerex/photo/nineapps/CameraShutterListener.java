/*
 * Camera shutter callback that keeps its preview activity; onShutter has an empty body, so the
 * shutter event has no effect.
 */
package com.bralerex.photo.nineapps;

import android.hardware.Camera;

class CameraShutterListener implements Camera.ShutterCallback {
    final CameraPreviewActivity activity;

    CameraShutterListener(CameraPreviewActivity activity) {
        this.activity = activity;
    }

    public void onShutter() {

    }
}

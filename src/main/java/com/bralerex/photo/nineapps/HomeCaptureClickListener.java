/*
 * Click handler on HomeActivity that forwards every click to openCamera without looking at the
 * clicked view.
 */
package com.bralerex.photo.nineapps;

import android.view.View;

class HomeCaptureClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeCaptureClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openCamera();
    }
}

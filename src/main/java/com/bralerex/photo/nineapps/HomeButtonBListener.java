package com.bralerex.photo.nineapps;

import android.view.View;

/**
 * Click handler for a home-screen button that opens the camera.
 */
class HomeButtonBListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeButtonBListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.openCamera();
    }
}

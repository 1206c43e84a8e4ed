package com.bralerex.photo.nineapps;

import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

/**
 * Click handler for the home-screen button that picks a photo; HomeActivity.onActivityResult takes
 * request code 1.
 */
class HomeGalleryClickListener implements View.OnClickListener {
    final HomeActivity activity;

    HomeGalleryClickListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        activity.startActivityForResult(intent, 1);
    }
}

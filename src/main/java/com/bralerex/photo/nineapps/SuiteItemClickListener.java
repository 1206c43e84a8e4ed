/*
 * Handles a pick in the suite grid. It stores the position in GalleryImageActivity.currentIndex
 * and closes the suite screen. When suiteFromCamera is set, it clears that flag, marks
 * SuiteViewActivity.loaded and opens CameraPreviewActivity with the position as the "id" extra.
 * Otherwise it sets the frame at that position on GalleryImageActivity's static imageSwitcher.
 */
package com.bralerex.photo.nineapps;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

class SuiteItemClickListener implements AdapterView.OnItemClickListener {
    final SuiteViewActivity activity;

    SuiteItemClickListener(SuiteViewActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, final View view,
                            final int position, long id) {
        if (CameraPreviewActivity.suiteFromCamera) {
            Log.i("from camera", "asfa");

            GalleryImageActivity.currentIndex = position;

            SuiteViewActivity.loaded = true;
            CameraPreviewActivity.suiteFromCamera = false;
            Intent intent = new Intent(activity.getApplicationContext(),
                    CameraPreviewActivity.class);
            intent.putExtra("id", position);
            SuiteViewActivity.loaded = true;
            CameraPreviewActivity.suiteFromCamera = false;
            // With CLEAR_TOP, if CameraPreviewActivity is already in the task, the activities
            // above it are closed instead of a second copy being stacked on top.
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            activity.startActivity(intent);
            activity.finish();
        } else {
            Log.i("from gallery", "asfa");
            GalleryImageActivity.currentIndex = position;

            GalleryImageActivity.imageSwitcher.setImageResource(GalleryImageActivity.frameResIds[position]);
            activity.finish();
        }
    }
}

/*
 * On click, the bitmap fixed at construction is stored through activity.saveImage, and the
 * returned uri is sent in a JPEG ACTION_SEND intent wrapped in a chooser.
 */
package com.bralerex.photo.nineapps;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

/**
 * Shares the zoomed picture through the media store and the system chooser.
 */
class ShareImageClickListener implements View.OnClickListener {
    final MyWorkActivity activity;
    private final Bitmap bitmap;

    ShareImageClickListener(MyWorkActivity activity, Bitmap bitmap) {
        this.activity = activity;
        this.bitmap = bitmap;
    }

    @Override
    public void onClick(View v) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        Uri uri = activity.saveImage(activity.getApplicationContext(), bitmap);
        // A null uri means the save failed, so a toast is shown instead and no chooser opens.
        if (uri == null) {
            Toast.makeText(activity, "Image could not be shared", Toast.LENGTH_SHORT).show();
            return;
        }
        share.putExtra(Intent.EXTRA_STREAM, uri);
        activity.startActivity(Intent.createChooser(share, "Share image using"));
    }
}

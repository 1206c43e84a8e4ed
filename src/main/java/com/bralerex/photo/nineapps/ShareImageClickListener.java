package com.bralerex.photo.nineapps;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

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
        share.putExtra(Intent.EXTRA_STREAM,
                       activity.saveImage(activity.getApplicationContext(), bitmap));
        activity.startActivity(Intent.createChooser(share, "Share image using"));
    }
}

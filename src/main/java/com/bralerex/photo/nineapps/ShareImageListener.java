/*
 * Shares the image that child_rel currently shows. Its drawing cache becomes cachedBitmap, and
 * saveImage turns that into a Uri. The Uri is attached to an ACTION_SEND image/jpeg intent, which
 * opens through a chooser.
 */
package com.bralerex.photo.nineapps;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

class ShareImageListener implements View.OnClickListener {
    final SaveActivity activity;

    ShareImageListener(SaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        RelativeLayout child_rel = activity
                .findViewById(R.id.child_rel);
        child_rel.setDrawingCacheEnabled(true);
        activity.cachedBitmap = child_rel.getDrawingCache();
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("image/jpeg");
        Uri myUri = activity.saveImage(activity.getApplicationContext(),
                                       activity.cachedBitmap);
        // A null Uri leaves nothing to attach, so a toast is shown and the chooser never opens.
        if (myUri == null) {
            Toast.makeText(activity, "Image could not be shared", Toast.LENGTH_SHORT).show();
            return;
        }
        share.putExtra(Intent.EXTRA_STREAM, myUri);
        activity.startActivity(Intent.createChooser(share, "Share image using"));
    }
}

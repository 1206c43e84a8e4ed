/*
 * Confirm button of the save dialog. It captures child_rel's drawing cache into cachedBitmap,
 * writes it through saveBitmap under a random UUID name, shows a toast with the outcome and closes
 * the dialog. Unlike the exit-save handlers, it keeps the user on the screen, so a successful save
 * is recorded for the exit prompts.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.UUID;

class SaveDoneListener implements View.OnClickListener {
    final SaveConfirmListener outer;
    private final Dialog dialog;

    SaveDoneListener(SaveConfirmListener outer, Dialog dialog) {
        this.outer = outer;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        RelativeLayout child_rel = outer.activity
                .findViewById(R.id.child_rel);
        // If the cache is not enabled first, getDrawingCache does not build one and can return
        // null instead of a bitmap of the current layout.
        child_rel.setDrawingCacheEnabled(true);

        // Save the bitmap
        outer.activity.cachedBitmap = child_rel.getDrawingCache();
        outer.activity.fileName = UUID.randomUUID().toString();
        boolean saved = outer.activity.saveBitmap(outer.activity.fileName, 50,
                                  outer.activity.cachedBitmap);

        Toast.makeText(outer.activity.getApplicationContext(),
                       saved ? "Image saved" : "Image not saved", Toast.LENGTH_SHORT).show();

        // Once set by a save that wrote its file, the exit prompts skip their dialog and leave
        // directly.
        if (saved)
            outer.activity.isSaved = true;
        dialog.dismiss();
    }
}

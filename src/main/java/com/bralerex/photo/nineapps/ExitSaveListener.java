/*
 * Saves what child_rel currently displays, then leaves through goToMyWork. The layout's drawing
 * cache becomes cachedBitmap, and saveBitmap writes it under a fresh name with the argument 50. A
 * toast reports whether saveBitmap returned true.
 */
package com.bralerex.photo.nineapps;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.UUID;

class ExitSaveListener implements View.OnClickListener {
    final ExitPromptListener outer;

    ExitSaveListener(ExitPromptListener outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(View v) {
        RelativeLayout child_rel = outer.activity
                .findViewById(R.id.child_rel);
        child_rel.setDrawingCacheEnabled(true);

        // Save the bitmap
        outer.activity.cachedBitmap = child_rel.getDrawingCache();
        // A random UUID per save keeps each save from reusing an earlier file name.
        outer.activity.fileName = UUID.randomUUID().toString();
        boolean saved = outer.activity.saveBitmap(outer.activity.fileName, 50,
                                  outer.activity.cachedBitmap);

        Toast.makeText(outer.activity.getApplicationContext(),
                       saved ? "Image saved" : "Image not saved", Toast.LENGTH_SHORT).show();

        // isSaved is not set because the screen is left right after saving.
        outer.activity.goToMyWork();
    }
}

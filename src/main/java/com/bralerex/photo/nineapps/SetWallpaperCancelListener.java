/*
 * Cancel button of the wallpaper dialog. It only dismisses the dialog, so setAsWallpaper is not
 * called for the prepared file.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.view.View;

class SetWallpaperCancelListener implements View.OnClickListener {
    final SaveActivity activity;
    private final Dialog dialog;

    SetWallpaperCancelListener(SaveActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}

package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.view.View;

class SetWallpaperConfirmListener implements View.OnClickListener {
    final SaveActivity activity;
    private final Dialog dialog;

    SetWallpaperConfirmListener(SaveActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // wallpaperFile is the file SaveWallpaperListener wrote before this dialog could be
        // confirmed, or null when it could not be written.
        if (activity.wallpaperFile != null)
            activity.setAsWallpaper(activity.wallpaperFile);
        dialog.dismiss();
    }
}

/*
 * Runnable that shows a short "Set as a Wallpaper" toast on SaveActivity each time it runs.
 */
package com.bralerex.photo.nineapps;

import android.widget.Toast;

class WallpaperToastRunnable implements Runnable {
    final SaveActivity activity;

    WallpaperToastRunnable(SaveActivity activity) {
        this.activity = activity;
    }

    public void run() {
        Toast.makeText(activity, "Set as a Wallpaper", Toast.LENGTH_SHORT)
             .show();
    }
}

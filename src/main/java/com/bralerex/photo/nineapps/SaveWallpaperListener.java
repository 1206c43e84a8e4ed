package com.bralerex.photo.nineapps;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

/**
 * Writes the camera bitmap to a JPEG and keeps it in wallpaperFile, where the wallpaper confirm
 * button reads it.
 */
class SaveWallpaperListener implements View.OnClickListener {
    final SaveActivity activity;

    SaveWallpaperListener(SaveActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The dialog appears before the file is written; wallpaperFile is set by the time the user
        // can confirm.
        activity.showWallpaperDialog();

        DisplayMetrics metrics = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        int width = metrics.widthPixels;
        activity.saveDir = Environment.getExternalStorageDirectory().toString()
                + "/DCIM/Camera/" + activity.getString(R.string.folder_name);

        File finalDir = new File(activity.wallpaperDir + "");
        // The result of mkdirs is ignored; a missing folder surfaces as an exception when the file
        // is opened below.
        finalDir.mkdirs();

        // The name uses a random number from 0 to 9999, for example Image-42.jpg. A clash replaces
        // the older file.
        int n = 10000;
        Random generator = new Random();
        n = generator.nextInt(n);
        String fname = "Image-" + n + ".jpg";
        activity.wallpaperFile = new File(finalDir, fname);
        if (activity.wallpaperFile.exists())
            activity.wallpaperFile.delete();
        // Any failure, including a null static bitmap, is logged and clears wallpaperFile, so the
        // confirm button has no file to set.
        try {
            FileOutputStream out = new FileOutputStream(activity.wallpaperFile);
            try {
                CameraPreviewActivity.cachedBitmap.compress(
                        Bitmap.CompressFormat.JPEG, 90, out);
                out.flush();
            } finally {
                out.close();
            }
            activity.wallpaperManager = WallpaperManager.getInstance(activity
                    .getApplicationContext());
        } catch (Exception e) {
            e.printStackTrace();
            activity.wallpaperFile = null;
        }

    }
}

/*
 * On click, captures the drawing cache of the gallery screen's child_rel layout, stores it in
 * gallery.shareBitmap, sets it as the system wallpaper and shows a toast.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.io.IOException;

class SetWallpaperClickListener implements View.OnClickListener {
	final GalleryImageSave gallery;
	private final Dialog dialog;

	SetWallpaperClickListener(GalleryImageSave gallery, Dialog dialog) {
		this.gallery = gallery;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		RelativeLayout childLayout = gallery
				.findViewById(R.id.child_rel);
		childLayout.setDrawingCacheEnabled(true);
		gallery.shareBitmap = childLayout.getDrawingCache();

		WallpaperManager wm = WallpaperManager.getInstance(gallery);
		try {
			wm.setBitmap(gallery.shareBitmap);
			Toast.makeText(gallery, "Set as Wallpaper", Toast.LENGTH_LONG).show();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// The dialog closes even when setBitmap fails; that failure only prints the stack trace,
		// and then no toast appears.
		dialog.dismiss();
	}

}

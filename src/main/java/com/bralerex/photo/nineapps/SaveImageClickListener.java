/*
 * Handles the save dialog's confirm click. It captures layout rl_last from its drawing cache into
 * BitmapHolder.screenBitmap and saves it under a random UUID name, passing 50 to saveBitmapToFile.
 * It then toasts the outcome and hands off to showAdThenSave.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import java.util.UUID;

/**
 * 
Listener class for the 'Save Image' dialog
 *
 */
class SaveImageClickListener implements View.OnClickListener {

	final GalleryImageActivity galleryActivity;
	private  final  Dialog dialog;

	/**
	 * Constructor
	 */
	SaveImageClickListener(GalleryImageActivity act,Dialog dialog) {
		galleryActivity=act;
		this.dialog = dialog;
	}

	/* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
	@Override
	public void onClick(View v) {
		// An exception at any step is printed and skipped, and the dismiss after the catch still
		// closes the dialog.
		try {
			galleryActivity.rootLayout = galleryActivity.findViewById(R.id.rl_last);
			galleryActivity.rootLayout .setDrawingCacheEnabled(true);
			galleryActivity.rootLayout.buildDrawingCache();
			BitmapHolder.screenBitmap = galleryActivity.rootLayout.getDrawingCache();
			// A random UUID gives each save a new file name.
			galleryActivity.fileName= UUID.randomUUID().toString();
			boolean saved = galleryActivity.saveBitmapToFile(galleryActivity.fileName,50,BitmapHolder.screenBitmap);
			Toast.makeText(galleryActivity.getApplicationContext(), saved ? "Image saved" : "Image not saved", Toast.LENGTH_SHORT).show();
			dialog.dismiss();
			galleryActivity.showAdThenSave();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		dialog.dismiss();
	}


}

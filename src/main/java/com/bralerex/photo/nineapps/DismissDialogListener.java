/*
 * Click handler that dismisses the dialog passed to its constructor, whichever view is clicked.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.view.View;

/**
 * 
Listener for dismissing the dialog
 *
 */
class DismissDialogListener implements View.OnClickListener {

	final GalleryImageActivity galleryActivity;
	/**
	 * The dialog this listener closes, fixed for the listener's lifetime.
	 */
	private  final  Dialog dialog;

	/**
	 * Constructor
	 */
	DismissDialogListener(GalleryImageActivity act,Dialog dialog) {
				galleryActivity=act;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		
	}

}

/*
 * Dismisses the dialog passed at construction on each click, so a button inside a dialog can close
 * that dialog.
 */
package com.bralerex.photo.nineapps;

import android.app.Dialog;
import android.view.View;

class DismissDialogClickListener implements View.OnClickListener {
	final GalleryImageSave gallery;
	private final Dialog dialog;

	DismissDialogClickListener(GalleryImageSave gallery, Dialog dialog) {
		this.gallery = gallery;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();

	}

}

/*
 * Builds the child image views for a ViewSwitcher, each sized to match its parent.
 */
package com.bralerex.photo.nineapps;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ViewSwitcher;

/**
 * 
Image view factory stretching each image to fill the parent component
 *
 */
class ImageViewFactory implements ViewSwitcher.ViewFactory {
	final GalleryImageActivity galleryActivity;

	/**
	 * Constructor
	 */
	ImageViewFactory(GalleryImageActivity act) {
		galleryActivity=act;
	}

	@Override
	public View makeView() {
		ImageView iView = new ImageView(galleryActivity.getApplicationContext());
		// FIT_XY scales each axis independently, so an image fills the view without keeping its
		// aspect ratio.
		iView.setScaleType(ImageView.ScaleType.FIT_XY);
		iView.setLayoutParams(new FrameLayout.LayoutParams(
				FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
		return iView;
	}

}

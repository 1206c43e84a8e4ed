/*
 * Swaps the camera surface in the preview container for a new OverlayView, sets isFrontCamera, and
 * shows only the return button.
 */
package com.bralerex.photo.nineapps;

import android.view.View;
import android.widget.RelativeLayout;

class ShowOverlayListener implements View.OnClickListener {
	final CameraPreviewActivity cameraActivity;

	/**
	 * Constructor
	 * @param act
	 */
	ShowOverlayListener(CameraPreviewActivity act) {
		cameraActivity = act;
	}

	@Override
	public void onClick(View v) {
		cameraActivity.isFrontCamera=true;
		// The old surface is released and removed before the new one is made, and the new view
		// goes in at index 0 so it is drawn beneath the other children.
		cameraActivity.cameraSurface.release();
		cameraActivity.previewContainer.removeView(cameraActivity.cameraSurface);
		cameraActivity.cameraSurface=null;
		cameraActivity.cameraSurface =new OverlayView(cameraActivity,0,ScaleType.FitToParent,"helloo");
		RelativeLayout.LayoutParams rlp = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT);
		cameraActivity.previewContainer.addView(cameraActivity.cameraSurface,0,rlp);
		cameraActivity.switchCameraButton.setVisibility(View.GONE);
		cameraActivity.cameraReturnButton.setVisibility(View.VISIBLE);

	}



}

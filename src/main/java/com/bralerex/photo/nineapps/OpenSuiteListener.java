package com.bralerex.photo.nineapps;

import android.content.Intent;
import android.view.View;

class OpenSuiteListener implements View.OnClickListener {
	final CameraPreviewActivity cameraActivity;

	/**
	 * Constructor
	 * @param act
	 */
	OpenSuiteListener(CameraPreviewActivity act) {
		cameraActivity = act;
	}

	/* (non-Javadoc)
     * @see android.view.View.OnClickListener#onClick(android.view.View)
     */
	@Override
	public void onClick(View v) {
		Intent suiteView=new Intent(cameraActivity,SuiteViewActivity.class);
		// The static suiteFromCamera flag is set before SuiteViewActivity starts, so it is already
		// true when that activity opens.
		CameraPreviewActivity.suiteFromCamera=true;
		cameraActivity.startActivity(suiteView);
	}

}

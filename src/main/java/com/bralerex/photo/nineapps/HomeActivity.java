/*
 * Runs the home screen: it loads a banner ad and gives the capture, gallery and my work buttons to
 * listener objects, each of which receives this activity. openCamera and openMyWork start their
 * screens on top of this one. A result with request code 1 passes the picked image URI to
 * GalleryImageActivity, in the same way as the camera screen does.
 */
package com.bralerex.photo.nineapps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * <P>
 * This is the home activity of entire application. From here user can open the
 * camera screen, gallery image selection intent and MyWork access screen.
 * 
 */
@SuppressLint("NewApi")
public class HomeActivity extends Activity {
	/**
	 * A package name appended to this prefix builds a store page address; it is not read in this
	 * class.
	 */
	public static String storeUrlPrefix = "https://play.google.com/store/apps/details?id=";
	
	ImageView captureButton;
	ImageView galleryButton;
	ImageView myWorkButton;
	
	/**
	 * GalleryImageSave.openHome finishes this screen through this reference before starting a new
	 * home screen.
	 */
	public static Activity instance;
	
	
	// Ad code
	AdView bannerAd;
	AdRequest adRequest;
	
	private void initBannerAd() {
		// Looks up banner_ad in the current layout, so it runs after setContentView.
		bannerAd = findViewById(R.id.banner_ad);
		adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
	}
	
	protected void openMyWork() {
		Intent intent = new Intent(this, MyWorkActivity.class);
		startActivity(intent);
	}

	protected void openCamera() {
		Intent intent = new Intent(this, CameraPreviewActivity.class);
		startActivity(intent);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent returnedIntent) {
		super.onActivityResult(requestCode, resultCode, returnedIntent);

		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				// The URI is sent both as the intent data and as the "EditMode" extra, which
				// GalleryImageActivity checks for.
				Uri selectedImage = returnedIntent.getData();
				Intent intent = new Intent(this, GalleryImageActivity.class);
				intent.setType("/*image");
				intent.setData(selectedImage);
				intent.putExtra("EditMode", selectedImage);
				startActivity(intent);
			} else if (resultCode == RESULT_CANCELED) {
				// A cancel and any other result code show the same toast.
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
			} else {
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT).show();
			}
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);

		initBannerAd();

		instance = this;

		captureButton = findViewById(R.id.btncapture);
		galleryButton = findViewById(R.id.btngallery);
		myWorkButton = findViewById(R.id.btnmywork);

		captureButton.setOnClickListener(new HomeCaptureClickListener(this));
		myWorkButton.setOnClickListener(new HomeMyWorkClickListener(this));
		galleryButton.setOnClickListener(new HomeGalleryClickListener(this));
	}
}

/*
 * Runs the camera screen: a live preview from a CameraSurfaceView, with frame images stacked in a
 * ViewFlipper on top of it and the capture, return, switch and suite buttons handed to listener
 * objects. The preview surface is built in onResume and released in onPause, so the camera is held
 * only while the screen is in front. Static fields (appContext, flipper, currentActivity and the
 * bitmaps) let the static addFrame and other classes reach this screen, so onCreate must run
 * before they are used. decodeScaledBitmap and computeScaledSize turn picture bytes and a chosen
 * size into a bitmap that is scaled and rotated for display.
 */
package com.bralerex.photo.nineapps;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.hardware.Camera;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.GestureDetector;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.io.ByteArrayInputStream;

@SuppressLint("NewApi")
public class CameraPreviewActivity extends Activity {
	/**
	 * Set in onCreate and used by addFrame as the context for new frame views, so addFrame needs
	 * onCreate to have run first.
	 */
	private static Context appContext;

	/**
	 * GalleryImageSave finishes this screen through this reference when it moves to another
	 * screen.
	 */
	public static Activity currentActivity;
	/**
	 * Static so the static addFrame can reach it; it is null until onCreate sets it.
	 */
	static ViewFlipper flipper;
	static Bitmap tempBitmap;
	/**
	 * Holds the sample-decoded bitmap from the most recent decodeScaledBitmap call, before it is
	 * scaled and rotated.
	 */
	static Bitmap decodedBitmap;
	static Bitmap resultBitmap;
	static Bitmap cachedBitmap;

	RelativeLayout previewContainer;
	RelativeLayout captureLayout;
	ImageView cameraReturnButton;
	ImageView captureButton;
	ImageView switchCameraButton;
	ImageView suitesButton;
	int scaledWidth;
	int scaledHeight;

	public static int[] suiteFrameIds = { R.drawable.frame1, R.drawable.frame2,
			R.drawable.frame3, R.drawable.frame4, R.drawable.frame5,
			R.drawable.frame6, R.drawable.frame7, R.drawable.frame8,
			R.drawable.frame9, R.drawable.frame10 };

	/**
	 * The "id" extra indexes this array, which holds ten frames in the same order as
	 * suiteFrameIds.
	 */
	public static int[] cameraFrameIds = { R.drawable.frame1, R.drawable.frame2,
			R.drawable.frame3, R.drawable.frame4, R.drawable.frame5,
			R.drawable.frame6, R.drawable.frame7, R.drawable.frame8,
			R.drawable.frame9, R.drawable.frame10 };

	CameraSurfaceView cameraSurface;
	final GestureDetector gestureDetector = new GestureDetector(new FlingGestureListener(this));
	/**
	 * Float results written by computeScaledSize; scaledWidth and scaledHeight hold the same
	 * values cut to ints.
	 */
	public float scaledHeightValue = 0.0F;
	public float scaledWidthValue = 0.0F;
	/**
	 * A boxed Boolean that is unboxed in decodeScaledBitmap's if, so it must never be set to null.
	 */
	Boolean isFrontCamera = false;
	static Boolean suiteFromCamera = false;
	int suiteId;

	// Ad code
	AdView bannerAd;
	AdRequest adRequest;

	/**
	 * Looks up banner_ad in the current layout, so it must run after setContentView.
	 */
	private void initBannerAd() {
		bannerAd = findViewById(R.id.banner_ad);
		adRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(adRequest);
	}

	/**
	 * Each call adds one more child to the flipper, so passing the same id twice adds that frame
	 * twice.
	 */
	public static void addFrame(int resId) {

		ImageView frame = new ImageView(appContext);
		frame.setBackgroundResource(resId);
		flipper.addView(frame);
	}

	/**
	 * Decodes the byte data into a bitmap of newW x newH and rotates it for
	 * display, mirroring it as well when isFrontCamera is set.
	 */
	public Bitmap decodeScaledBitmap(byte[] data, int newW, int newH) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		// The first pass only fills outWidth and outHeight and returns no bitmap.
		options.inJustDecodeBounds = true;

		BitmapFactory.decodeStream(new ByteArrayInputStream(data), null,
				options);

		int width = options.outWidth;
		int height = options.outHeight;
		Log.i("in if", "ajsdgasd");

		// Example: a 2000x1125 source with a 500x281 target gives scales of 0.25 and about 0.2498.
		// The larger one, 0.25, gives a sample size of 1/0.25 = 4, so the decode is about 500x281.
		float scaleWidth = (float) newW / width;
		float scaleHeight = (float) newH / height;
		// The second pass decodes at the largest sample size that still covers the target size,
		// with no density scaling; the matrix below then scales it to newW x newH.
		options.inJustDecodeBounds = false;
		options.inDither = false;
		// When the target is larger than the source, the larger scale is above 1 and the cast
		// yields 0, so max(1, …) keeps full resolution.
		options.inSampleSize = Math.max(1, (int) (1 / Math.max(scaleWidth, scaleHeight)));
		options.inScaled = false;
		options.inPreferredConfig = Bitmap.Config.ARGB_8888;
		decodedBitmap = BitmapFactory.decodeStream(new ByteArrayInputStream(
				data), null, options);
		Matrix matrix = new Matrix();

		// With isFrontCamera set, the image is mirrored across the vertical axis and rotated 270
		// degrees. Otherwise it is only rotated 90 degrees. Both swap width and height, so
		// a 500x281 target comes out as 281x500.
		if (isFrontCamera) {
			Log.i("inclick", "asdfa");
			matrix.preRotate(90);
			matrix = new Matrix();
			Matrix matrix1 = new Matrix();
			float[] values = { -1, 0, 0, 0, 1, 0, 0, 0, 1 };
			matrix1.setValues(values);
			matrix.postConcat(matrix1);
			matrix.preRotate(270);

		} else {
			Log.i("not click", "asdfa");
			matrix.postRotate(90);
		}
		// The scale is applied before the rotation, so its factors refer to the unrotated decoded
		// width and height.
		matrix.preScale((float) newW / decodedBitmap.getWidth(),
				(float) newH / decodedBitmap.getHeight());
		// Filtering is on so that the scaled and rotated pixels are smoothed.
		Bitmap resizedBitmap = Bitmap.createBitmap(decodedBitmap, 0, 0,
				decodedBitmap.getWidth(), decodedBitmap.getHeight(), matrix,
				true);

		return resizedBitmap;
	}

	/**
	 * Computes the scaled width and height with the selected width and height
	 */
	public void computeScaledSize(int widthSize, int heightSize) {

		// Example: 1920x1080 gives a ratio of about 1.78, so the width is 500 and the height is
		// 281.25, cut to 281. 1080x1920 gives 281x500. A square is not above 1, so it comes out
		// 500x500.
		float scaleRatio = (float) widthSize / heightSize;

		if (scaleRatio > 1.0f) {
			scaledWidthValue = 500.0f;
			scaledHeightValue = scaledWidthValue / scaleRatio;
		} else {
			scaledHeightValue = 500.0f;
			scaledWidthValue = scaleRatio * scaledHeightValue;
		}
		scaledWidth = (int) scaledWidthValue;
		scaledHeight = (int) scaledHeightValue;
	}

	/**
	 * Each of the three camera callbacks is built when the activity is constructed and is given
	 * this activity.
	 */
	Camera.ShutterCallback shutterCallback = new CameraShutterListener(this);

	Camera.PictureCallback pictureCallback = new CameraPictureCallback(this);

	Camera.PictureCallback rawPictureCallback = new CameraRawPictureListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent imageReturnedIntent) {
		super.onActivityResult(requestCode, resultCode, imageReturnedIntent);
		// The picked image URI is passed both as the intent data and as the "EditMode" extra.
		// GalleryImageActivity checks that the extra is present and reads the URI from the data.
		if (requestCode == 1) {
			if (resultCode == RESULT_OK) {
				Uri selectedImage = imageReturnedIntent.getData();
				Intent intent = new Intent(CameraPreviewActivity.this,
						GalleryImageActivity.class);
				intent.setType("/*image");
				intent.setData(selectedImage);
				intent.putExtra("EditMode", selectedImage);

				startActivity(intent);
			} else if (resultCode == RESULT_CANCELED) {
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT)
						.show();
			} else {
				Toast.makeText(this, "Picture was not taken", Toast.LENGTH_SHORT)
						.show();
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

		// Only a missing resource is caught here. If it happens, the views after the failing
		// lookup stay null, and the extras below are still read.
		try {
			setContentView(R.layout.camera);
			initBannerAd();
			currentActivity = this;
			captureLayout = findViewById(R.id.layout_capture);
			appContext = this;
			previewContainer = findViewById(R.id.rl_mlayout);
			flipper = findViewById(R.id.flipper);
			captureButton = findViewById(R.id.capture);
			switchCameraButton = findViewById(R.id.swich_camera);

			flipper.setBackgroundColor(Color.TRANSPARENT);
			captureButton.setOnClickListener(new ShutterClickListener(this));

			flipper.setOnTouchListener(new GestureTouchListener(this));
			cameraReturnButton = findViewById(R.id.camera_return);
			cameraReturnButton.setOnClickListener(new ResumePreviewListener(this));
			switchCameraButton.setOnClickListener(new ShowOverlayListener(this));
			suitesButton = findViewById(R.id.suites);
			suitesButton.setOnClickListener(new OpenSuiteListener(this));

		} catch (Resources.NotFoundException e) {
			e.printStackTrace();
		}

		Bundle extras = getIntent().getExtras();

		// "id" indexes cameraFrameIds, so it must be between 0 and 9.
		if ((extras != null) && (extras.get("id") != null)) {
			Log.i("getsuite", "asfnas");
			Log.i("in if of resume", "afasffsaf");
			suiteId = extras.getInt("id");
			addFrame(cameraFrameIds[suiteId]);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		// Releases the camera and removes the surface. onResume builds a fresh one, so these two
		// steps must stay paired.
		cameraSurface.release();
		previewContainer.removeView(cameraSurface);
		cameraSurface = null;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// the camera surface is recreated each time and placed behind the other views
		cameraSurface = new CameraSurfaceView(this, 0, ScaleType.FitToParent);

		RelativeLayout.LayoutParams lay = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		previewContainer.addView(cameraSurface, 0, lay);
	}
}

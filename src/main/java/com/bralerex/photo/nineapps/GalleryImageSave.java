/*
 * Runs the final screen: it shows BitmapHolder.screenBitmap when the "save" extra is present and
 * offers share, wallpaper, camera, my work and home actions through listener objects.
 * openCameraScreen, openMyWork and openHome finish each tracked screen through its static
 * reference before starting their target and finishing themselves, so the chain of editing screens
 * is cleared. Sharing renders child_rel through its drawing cache, inserts the result into the
 * media store and opens a chooser. The back button goes through showInterstitialOrHome.
 */
package com.bralerex.photo.nineapps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ucweb.union.ads.AdRequest;
import com.ucweb.union.ads.BannerAdView;
import com.ucweb.union.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;

/** Shows the finished image and offers sharing, wallpaper, camera, my work and home actions. **/

public class GalleryImageSave extends Activity {
	ImageView galleryImageView;

	ImageView homeButton;

	ImageView wallpaperButton;

	ImageView folderButton;
	ImageView cameraButton;

	ImageView shareButton;
	RelativeLayout childLayout;
	Bitmap shareBitmap;

	/**
	 * The other navigation screens read this reference.
	 */
	public static Activity instance;

	BannerAdView bannerAd;
	InterstitialAd interstitialAd;
	

	private void initAds() {
		// The banner's pub id comes from the union_Banner string resource; the interstitial below
		// uses PhotoApplication.interstitialTag instead.
		String bannerUnitId = getResources().getString(R.string.union_Banner);
		bannerAd = findViewById(R.id.uc_banner_ad);
		
		AdRequest adRequest = AdRequest.newBuilder().pub(bannerUnitId).build();
		bannerAd.loadAd(adRequest);
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new GalleryAdListener(this));
		AdRequest interstitialRequest = AdRequest.newBuilder().pub(PhotoApplication.interstitialTag).build();
		interstitialAd.loadAd(interstitialRequest);
	}

	/**
	 * interstitialAd is null only when initAds did not reach its creation, for example after an
	 * exception in onCreate. Only in that case is the home screen opened here.
	 */
	final void showInterstitialOrHome() {
		if (interstitialAd != null) {
			interstitialAd.show();
		} else {
			openHome();
		}
	}

	int jpegQuality = 100;

	/**
	 * Every call inserts a new entry titled "Title" into the media store, so sharing twice stores
	 * two copies. Answers null when the media store takes no picture.
	 */
	public Uri saveBitmapToUri(Context context, Bitmap bitmap) {

		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		bitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos);

		// insertImage returns the new entry's URI as a string, or null when nothing was stored.
		String path = MediaStore.Images.Media.insertImage(context.getContentResolver(),
				bitmap, "Title", null);
		return path == null ? null : Uri.parse(path);
	}

	protected void showWallpaperDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_setwallpaper);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
		
		TextView title = dialog.findViewById(R.id.title);
		
		Button doneButton = dialog.findViewById(R.id.done);
		Button rejectButton = dialog.findViewById(R.id.reject);
		
		// The done and reject listeners each receive this activity and the dialog.
		doneButton.setOnClickListener(new SetWallpaperClickListener(this, dialog));
		
		rejectButton.setOnClickListener(new DismissDialogClickListener(this, dialog));
	}

	protected void shareImage() {
		
		View view = findViewById(R.id.child_rel);
		// With the cache turned on, getDrawingCache returns a bitmap of the view as it is
		// currently drawn.
		view.setDrawingCacheEnabled(true);
		
		shareBitmap = view.getDrawingCache();
		final Intent shareIntent = new Intent(Intent.ACTION_SEND);
		//  Add data to the intent, the receiving app will decide what to do with it.
		shareIntent.setType("image/jpeg");
		Uri uri = saveBitmapToUri(getApplicationContext(), shareBitmap);
		// When the media store insert fails, a toast is shown and no chooser is opened.
		if (uri == null) {
			Toast.makeText(this, "Image could not be shared", Toast.LENGTH_SHORT).show();
			return;
		}
		shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
		startActivity(Intent.createChooser(shareIntent, "Share image using"));
	}

	protected void openCameraScreen() {
		// All three navigation methods finish the same five tracked screens. Only openHome also
		// finishes HomeActivity, so after the camera or my work action the existing home screen
		// stays underneath.
		if (GalleryImageActivity.instance != null)
			GalleryImageActivity.instance.finish();

		if (CameraPreviewActivity.currentActivity != null)
			CameraPreviewActivity.currentActivity.finish();

		if (MyWorkActivity.activity != null)
			MyWorkActivity.activity.finish();

		if (SaveActivity.activity != null)
			SaveActivity.activity.finish();

		if (SuiteViewActivity.activity != null)
			SuiteViewActivity.activity.finish();

		Intent intent = new Intent(this, CameraPreviewActivity.class);

		// If a CameraPreviewActivity is still in the task, the activities above it are cleared
		// instead of stacking a new copy.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

		startActivity(intent);
		finish();
	}

	protected void openMyWork() {
		if (GalleryImageActivity.instance != null)
			GalleryImageActivity.instance.finish();

		if (CameraPreviewActivity.currentActivity != null)
			CameraPreviewActivity.currentActivity.finish();

		if (MyWorkActivity.activity != null)
			MyWorkActivity.activity.finish();

		if (SaveActivity.activity != null)
			SaveActivity.activity.finish();

		if (SuiteViewActivity.activity != null)
			SuiteViewActivity.activity.finish();

		Intent intent = new Intent(this, MyWorkActivity.class);

		startActivity(intent);
		finish();
	}

	protected void openHome() {
		if (GalleryImageActivity.instance != null)
			GalleryImageActivity.instance.finish();

		if (CameraPreviewActivity.currentActivity != null)
			CameraPreviewActivity.currentActivity.finish();

		if (MyWorkActivity.activity != null)
			MyWorkActivity.activity.finish();

		if (SaveActivity.activity != null)
			SaveActivity.activity.finish();

		if (SuiteViewActivity.activity != null)
			SuiteViewActivity.activity.finish();

		if (HomeActivity.instance != null)
			HomeActivity.instance.finish();

		Intent intent = new Intent(this, HomeActivity.class);

		startActivity(intent);
		finish();
	}

	@Override
	public void onBackPressed() {

		// The interstitial or the home screen is started first, while this screen is still open;
		// super then finishes it.
		showInterstitialOrHome();
		
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		// All of onCreate runs inside this catch, so a failure leaves the remaining buttons
		// without listeners while the screen stays open.
		try {
			super.onCreate(savedInstanceState);

			setContentView(R.layout.activity_galleryimagesave);

			initAds();

			instance = this;

			childLayout = findViewById(R.id.child_rel);

			Bundle extras = getIntent().getExtras();
			// Only the presence of "save" is checked, and the shown bitmap comes from
			// BitmapHolder.screenBitmap, not from the intent.
			if ((extras != null) && (extras.get("save") != null)) {
				galleryImageView = findViewById(R.id.galleryimage);
				galleryImageView.setImageBitmap(BitmapHolder.screenBitmap);
			}

			homeButton = findViewById(R.id.btn_home);

			homeButton.setOnClickListener(new HomeScreenClickListener(this));

			wallpaperButton = findViewById(R.id.setwallpaper);

			wallpaperButton.setOnClickListener(new WallpaperDialogClickListener(this));

			folderButton = findViewById(R.id.img_folder);
			folderButton.setOnClickListener(new MyWorkClickListener(this));

			cameraButton = findViewById(R.id.img_camera);
			cameraButton.setOnClickListener(new CameraScreenClickListener(this));

			shareButton = findViewById(R.id.img_share);
			shareButton.setOnClickListener(new GalleryShareClickListener(this));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}

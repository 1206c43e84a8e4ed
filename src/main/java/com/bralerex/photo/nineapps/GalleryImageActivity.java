/*
 * Builds the editing screen: it decodes the picked photo, scaled down to about the display width,
 * and shows a frame from frameResIds over it in an ImageSwitcher that the next and back buttons
 * cycle through. The decoded photo is stored in BitmapHolder.photoBitmap, and onResume shows it
 * again each time the screen returns. The done button goes through showAdThenSave, which shows a
 * loaded interstitial or else opens GalleryImageSave directly. Static imageSwitcher, currentIndex
 * and instance are shared with other classes, and saveBitmapToFile writes a JPEG to external
 * storage.
 */
package com.bralerex.photo.nineapps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore.Images;
import android.util.Log;
import android.view.Display;
import android.view.Window;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * <P>
 * Shows a photo with a selectable frame over it. With the "EditMode" extra the
 * photo is loaded from the intent data; with the "id" extra the frame of the
 * given suite is shown.
 */
public class GalleryImageActivity extends Activity {
	ImageView galleryImageView;
	Bitmap galleryBitmap;
	ImageView nextButton;
	ImageView backButton;
	ImageView suitesButton;
	ImageView doneButton;
	RelativeLayout rootLayout;

	/**
	 * Ten frame drawables, indexed by currentIndex.
	 */
	public static int[] frameResIds = { R.drawable.frame1, R.drawable.frame2,
			R.drawable.frame3, R.drawable.frame4, R.drawable.frame5,
			R.drawable.frame6, R.drawable.frame7, R.drawable.frame8,
			R.drawable.frame9, R.drawable.frame10 };
	int frameCount = frameResIds.length;
	int position = 0;
	int limit = 11;

	/**
	 * Static, so it carries over to later instances. onCreate shows frame 0 but does not reset it,
	 * so next and back continue from the last index.
	 */
	public static int currentIndex = 0;

	public static ImageSwitcher imageSwitcher;
	Animation nextInAnimation, nextOutAnimation;
	Animation prevInAnimation, prevOutAnimation;
	String folderPath;
	String fileName;

	/**
	 * GalleryImageSave finishes this screen through this reference.
	 */
	public static Activity instance;

	private Uri imageUri;

	AdView bannerAd;
	AdRequest bannerRequest;
	private InterstitialAd interstitialAd;
	AdRequest interstitialRequest;

	/**
	 * Reads the DATA column of the first row of the query. It returns the literal string "null"
	 * when that column is absent.
	 */
	private String getPathFromUri(Uri uri) {
		Cursor cursor = getContentResolver().query(uri, null, null, null, null);
		try {
			cursor.moveToFirst();
			int idx = cursor.getColumnIndex(Images.ImageColumns.DATA);
			System.out.println("idx = " + idx);
			if (idx == -1)
				return "null";
			else
				return cursor.getString(idx);
		} finally {
			cursor.close();
		}
	}

	/**
	 * Writes to DCIM/Camera/<folder_name>/<fileName>.jpg under external storage. fileName must be
	 * set first, because a null field yields "null.jpg". I/O errors are only logged, and then the
	 * answer is false.
	 */
	final boolean saveBitmapToFile(String name, int quality, Bitmap bitmap) {

		String storage_path = Environment.getExternalStorageDirectory().toString();
		// Example: the result is the external storage root, then "/DCIM/Camera/", then the
		// folder_name string resource.
		folderPath = storage_path + "/DCIM/Camera/"+ getString(R.string.folder_name);
		try {
			File dir = new File(folderPath);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			FileOutputStream fOut;
			ByteArrayOutputStream bos = new ByteArrayOutputStream();

			// The media scanner broadcast is built with the file's URI and sent only after the
			// write succeeds, so the gallery lists the new file.
			Intent intent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File file = new File(folderPath, fileName + ".jpg");
			Uri uri = Uri.fromFile(file);
			intent.setData(uri);

			file.createNewFile();
			// The file is opened in append mode, so if a file with this name already exists, the
			// new bytes are written after its old contents.
			fOut = new FileOutputStream(file, true);
			// The image is compressed fully in memory at quality 40, then written in one call.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 40, bos);
			try {
				fOut.write(bos.toByteArray());
			} finally {
				fOut.close();
			}
			this.sendBroadcast(intent);
			return true;
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	private void initAds() {
		bannerAd = findViewById(R.id.banner_ad);
		bannerRequest = new AdRequest.Builder().build();
		bannerAd.loadAd(bannerRequest);
		
		// Interstitial ad
		interstitialAd = new InterstitialAd(this);
		// The interstitial uses PhotoApplication.adUnitId, and its listener is attached after
		// loading has started.
		interstitialAd.setAdUnitId(PhotoApplication.adUnitId);

		interstitialRequest = new AdRequest.Builder().build();

		interstitialAd.loadAd(interstitialRequest);
		interstitialAd.setAdListener(new AdMobListener(this));
	}

	/**
	 * When an interstitial exists and is loaded, it is shown. In every other case the save screen
	 * opens at once.
	 */
	final void showAdThenSave() {
		if (interstitialAd != null) {
			if (interstitialAd.isLoaded()) {
				interstitialAd.show();
			} else {
				openSaveScreen();
			}
		} else {
			openSaveScreen();
		}
	}

	protected void openSuiteView() {
		Intent intent = new Intent(this, SuiteViewActivity.class);
		startActivity(intent);
	}

	/**
	 * Example: an index of 0 drops to -1 and wraps to 9, the last frame.
	 */
	protected void showPreviousFrame() {
		if (currentIndex >= 0) {
			currentIndex--;
			if (currentIndex == -1) {
				currentIndex = (frameResIds.length - 1);
			}
		}

		imageSwitcher.setInAnimation(prevInAnimation);
		imageSwitcher.setOutAnimation(prevOutAnimation);
		imageSwitcher.setImageResource(frameResIds[currentIndex]);
	}

	/**
	 * Example: an index of 9 rises to 10, which equals the length, so it wraps to 0.
	 */
	protected void showNextFrame() {
		if (currentIndex <= frameResIds.length) {
			currentIndex++;
			if (currentIndex == frameResIds.length) {
				currentIndex = 0;
			}
		}

		imageSwitcher.setInAnimation(nextInAnimation);
		imageSwitcher.setOutAnimation(nextOutAnimation);
		imageSwitcher.setImageResource(frameResIds[currentIndex]);
	}

	protected void showConfirmDialog() {
		final Dialog dialog = new Dialog(GalleryImageActivity.this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_confirm_save);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.show();
		
		TextView title = dialog.findViewById(R.id.title);
		
		Button doneButton = dialog.findViewById(R.id.done);
		Button rejectButton = dialog.findViewById(R.id.reject);
		
		// The done and reject listeners each receive this activity and the dialog.
		doneButton.setOnClickListener(new SaveImageClickListener(this, dialog));
		
		rejectButton.setOnClickListener(new DismissDialogListener(this, dialog));
	}

	protected void openSaveScreen() {
		Intent intent = new Intent(this, GalleryImageSave.class);
		// GalleryImageSave checks only that "save" is present, then shows
		// BitmapHolder.screenBitmap. The value "passbitmap" itself is not read there.
		intent.putExtra("save", "passbitmap");
		startActivity(intent);
	}

	@Override
	public void onBackPressed() {
		finish();
		super.onBackPressed();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_galleryimage);
		initAds();
		instance = this;
		galleryImageView = findViewById(R.id.galleryimage);
		galleryImageView.setOnTouchListener(new ImageTouchListener());
		doneButton = findViewById(R.id.img_done);
		Bundle extras = getIntent().getExtras();
		// The URI is read from the intent data; the "EditMode" extra only marks that a photo was
		// passed.
		if ((extras != null) && (extras.get("EditMode") != null)) {
			imageUri = getIntent().getData();
			
			System.out.println("ImageUri = " + imageUri);
			BitmapFactory.Options options = new BitmapFactory.Options();
			options.inJustDecodeBounds = true;
			try {
				// The bounds are read through a file path, while the real decode below goes
				// through the content stream for the same URI.
				BitmapFactory.decodeFile(getPathFromUri(imageUri), options);
				Display display = getWindowManager().getDefaultDisplay();
				int requiredWidth = display.getWidth();
				// Integer division happens before the round. Example: a width of 4000 on a
				// 1080-wide display gives 3, and BitmapFactory rounds a sample size down to a
				// power of two, so 2 is used.
				int widthRatio = Math.round(options.outWidth / requiredWidth);
				
				if (widthRatio > 1)
					options.inSampleSize = widthRatio;
				else
					options.inSampleSize = 1;
				options.inJustDecodeBounds = false;
				InputStream in = getContentResolver().openInputStream(imageUri);
				galleryBitmap = BitmapFactory.decodeStream(in, null, options);
				in.close();
				// Stored in the shared holder so that onResume can show it again.
				BitmapHolder.photoBitmap = galleryBitmap;
				galleryImageView.setImageBitmap(galleryBitmap);
			} catch (IOException e1) {
				e1.printStackTrace();
			}
		}

		doneButton.setOnClickListener(new GalleryDoneClickListener(this));

		imageSwitcher = findViewById(R.id.switcher1);

		imageSwitcher.setFactory(new ImageViewFactory(this));
		imageSwitcher.setImageResource(frameResIds[0]);

		nextButton = findViewById(R.id.img_next);
		nextButton.setOnClickListener(new NextFrameClickListener(this));
		
		backButton = findViewById(R.id.img_back);
		backButton.setOnClickListener(new PreviousFrameClickListener(this));
		suitesButton = findViewById(R.id.img_suites);
		suitesButton.setOnClickListener(new SuiteViewClickListener(this));

		// The "id" extra replaces frame 0 with that suite's frame from SuiteAdapter.frameIds, so
		// it must be a valid index there.
		if ((extras != null) && (extras.get("id") != null)) {
			Log.i("getsuite", "asfnas");
			int suiteId = extras.getInt("id");

			SuiteAdapter suite = new SuiteAdapter(this,
					this);
			imageSwitcher.setImageResource(suite.frameIds[suiteId]);
		}
	}

	@Override
	protected void onResume() {
		// Shows BitmapHolder.photoBitmap again on every resume, so a screen that replaces that
		// bitmap changes what is shown here on return.
		galleryImageView.setImageBitmap(BitmapHolder.photoBitmap);
		super.onResume();
	}
}

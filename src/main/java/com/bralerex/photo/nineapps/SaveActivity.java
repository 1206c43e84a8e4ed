package com.bralerex.photo.nineapps;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Shows the composed frame taken from CameraPreviewActivity.cachedBitmap and offers save,
 * wallpaper, share, folder and home actions.
 */
public class SaveActivity extends Activity {
	ImageView frameImage, saveButton, homeButton, folderButton, shareButton,
			wallpaperButton;
	String saveDir, fileName;
	RelativeLayout childLayout;
	Bitmap cachedBitmap;
	Typeface typeface;
	File wallpaperDir;
	public static Activity activity;
	File wallpaperFile;
	int quality = 100;
	WallpaperManager wallpaperManager;
	Boolean isSaved = false;

	/**
	 * If the wallpaper manager reports a desired size, the image is fitted onto a canvas of that
	 * size; otherwise it is set as decoded. An IOException is only printed, and then no toast is
	 * shown. The toast goes through runOnUiThread, so callers off the main thread still reach the
	 * UI thread.
	 */
	final void setAsWallpaper(File f) {
		Bitmap bitmap = BitmapFactory.decodeFile(f.getPath());

		try {
			if (wallpaperManager.getDesiredMinimumWidth() > 0
					&& wallpaperManager.getDesiredMinimumHeight() > 0) {
				Bitmap mWallpaperBackground = ImageUtils.createCanvas(
						wallpaperManager.getDesiredMinimumWidth(),
						wallpaperManager.getDesiredMinimumHeight());
				Bitmap canvas = ImageUtils.fitToCanvas(mWallpaperBackground, bitmap);
				wallpaperManager.setBitmap(canvas);
			} else {
				wallpaperManager.setBitmap(bitmap);
			}
			runOnUiThread(new WallpaperToastRunnable(this));
		} catch (IOException e) {
			e.printStackTrace();
		}

	}

	/**
	 * Writes the drawing cache of child_rel, which is the on-screen composition, as JPEG at
	 * quality 40. The file goes into the app folder under DCIM/Camera and is named from the
	 * fileName field. Answers whether the file was written.
	 */
	final boolean saveBitmap(String name, int quality, Bitmap bitmap) {
		saveDir = Environment.getExternalStorageDirectory().toString()
				+ "/DCIM/Camera/" + getString(R.string.folder_name);

		RelativeLayout childLayout = findViewById(R.id.child_rel);
		// The drawing cache has to be enabled before getDrawingCache returns the rendered layout.
		childLayout.setDrawingCacheEnabled(true);
		cachedBitmap = childLayout.getDrawingCache();

		try {
			File dir = new File(saveDir);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			ByteArrayOutputStream stream = new ByteArrayOutputStream();
			// The scan broadcast tells the media scanner about the file path so the image can show
			// up in gallery apps; it is sent once the file is written.
			Intent scanFileIntent = new Intent(
					Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
			File saveFile = new File(saveDir, fileName + ".jpg");
			scanFileIntent.setData(Uri.fromFile(saveFile));
			saveFile.createNewFile();
			FileOutputStream fos = new FileOutputStream(saveFile, true);

			cachedBitmap.compress(Bitmap.CompressFormat.JPEG, 40, stream);
			try {
				fos.write(stream.toByteArray());
			} finally {
				fos.close();
			}
			sendBroadcast(scanFileIntent);
			return true;

		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return false;
	}

	final void showWallpaperDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.dialog_setwallpaper);
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		dialog.show();
		TextView title = dialog.findViewById(R.id.title);
		Button doneButton = dialog.findViewById(R.id.done);
		Button rejectButton = dialog.findViewById(R.id.reject);
		title.setTypeface(typeface);

		doneButton.setOnClickListener(new SetWallpaperConfirmListener(this,
				dialog));

		rejectButton.setOnClickListener(new SetWallpaperCancelListener(this,
				dialog));

	}

	public Uri saveImage(Context context, Bitmap b) {
		String imagePath;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		imagePath = MediaStore.Images.Media.insertImage(context.getContentResolver(), b, "Title",
				null);
		return imagePath == null ? null : Uri.parse(imagePath);
	}

	/**
	 * Finishes every tracked screen that is still open, then starts a fresh MyWorkActivity, so
	 * Back cannot return into the editing flow.
	 */
	protected void goToMyWork() {

		if (GalleryImageActivity.instance != null) {
			GalleryImageActivity.instance.finish();
		}
		if (CameraPreviewActivity.currentActivity != null) {
			CameraPreviewActivity.currentActivity.finish();
		}

		if (MyWorkActivity.activity != null) {
			MyWorkActivity.activity.finish();
		}
		if (SaveActivity.activity != null) {
			SaveActivity.activity.finish();
		}
		if (SuiteViewActivity.activity != null) {
			SuiteViewActivity.activity.finish();
		}
		Intent intent = new Intent(this, MyWorkActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Works like goToMyWork but also finishes HomeActivity, so only the new home screen remains.
	 */
	protected void goToHome() {

		if (GalleryImageActivity.instance != null) {
			GalleryImageActivity.instance.finish();
		}
		if (CameraPreviewActivity.currentActivity != null) {
			CameraPreviewActivity.currentActivity.finish();
		}

		if (MyWorkActivity.activity != null) {
			MyWorkActivity.activity.finish();
		}
		if (SaveActivity.activity != null) {
			SaveActivity.activity.finish();
		}
		if (SuiteViewActivity.activity != null) {
			SuiteViewActivity.activity.finish();
		}
		if (HomeActivity.instance != null) {
			HomeActivity.instance.finish();
		}
		Intent intent = new Intent(this, HomeActivity.class);
		startActivity(intent);
		finish();
	}

	/**
	 * Back always leads to a fresh home screen, never to the previous activity.
	 */
	@Override
	public void onBackPressed() {
		goToHome();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_save);
		// Set early so that goToHome or goToMyWork can finish this screen.
		activity = this;
		// If the folder cannot be created, that is only logged and the wallpaper file cannot be
		// written later. An existing folder is reused.
		wallpaperDir = new File(Environment.getExternalStorageDirectory(), ".Set Wallpaper");
		if (wallpaperDir.exists()) {
			Log.d("", "FOLDER EXISTS");
		} else {
			if (!wallpaperDir.mkdir()) {
				Log.e("", "File Error in writing new folder");
			}
		}
		typeface = Typeface.createFromAsset(getAssets(), "arial.ttf");
		childLayout = findViewById(R.id.child_rel);
		frameImage = findViewById(R.id.frame_img);
		frameImage.setImageBitmap(CameraPreviewActivity.cachedBitmap);
		saveButton = findViewById(R.id.save_but);
		saveButton.setOnClickListener(new SaveConfirmListener(this));
		wallpaperButton = findViewById(R.id.setwallpaper);
		wallpaperButton.setOnClickListener(new SaveWallpaperListener(this));

		folderButton = findViewById(R.id.img_folder);
		folderButton.setOnClickListener(new ExitPromptListener(this));

		shareButton = findViewById(R.id.img_share);
		shareButton.setOnClickListener(new ShareImageListener(this));

		homeButton = findViewById(R.id.img_home);
		homeButton.setOnClickListener(new HomeExitPromptListener(this));

	}

}

/*
 * Lists the image files in the app's folder under DCIM/Camera on external storage and shows them
 * in a grid, with an empty-state layout when there are none or listing fails. onCreate fills the
 * parallel filePaths and fileNames arrays, which the grid adapter and showImageDialog both index
 * by position. showImageDialog decodes one file into a full-screen dialog and wires its share and
 * delete buttons. Banner and interstitial ads are requested during onCreate, and pressing back
 * shows the interstitial before the default back handling.
 */
package com.bralerex.photo.nineapps;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.ucweb.union.ads.AdRequest;
import com.ucweb.union.ads.BannerAdView;
import com.ucweb.union.ads.InterstitialAd;

import java.io.ByteArrayOutputStream;
import java.io.File;

public class MyWorkActivity extends Activity {
	/**
	 * Holds the instance that last ran onCreate; nothing here clears it.
	 */
	public static Activity activity;
	GridView gridView;
	File workDir;
	/**
	 * Static so the static showEmptyView can reach it; it holds the layout of whichever instance
	 * ran onCreate last.
	 */
	static LinearLayout emptyLayout;
	File[] files;
	private String[] fileNames;
	/**
	 * Absolute paths in listFiles order; grid position p maps to filePaths[p] and fileNames[p].
	 */
	String[] filePaths;
	BannerAdView bannerAd;
	FileGridAdapter adapter;
	InterstitialAd interstitialAd;

	/**
	 * Needs onCreate to have assigned emptyLayout first, or this throws NullPointerException.
	 */
	public static void showEmptyView() {
		emptyLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * position must be a valid index into filePaths; the file is decoded again each time the
	 * dialog opens.
	 */
	final void showImageDialog(int position) 
	{

		Dialog imageDialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
		imageDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		imageDialog.getWindow().setBackgroundDrawableResource(
				android.R.color.transparent);
		imageDialog.setContentView(R.layout.image_zoomdialog);
		ImageView iv = imageDialog.findViewById(R.id.imageView1);
		// decodeFile returns null for a file it cannot decode, and the view then shows no image.
		Bitmap bitmap = BitmapFactory.decodeFile(filePaths[position]);
		iv.setImageBitmap(bitmap);
		imageDialog.show();

		ImageView shareButton = imageDialog
				.findViewById(R.id.img_share);
		// The share listener gets the decoded bitmap, while the delete listener gets the position
		// so it can find the file through this activity.
		shareButton.setOnClickListener(new ShareImageClickListener(this, bitmap));

		ImageView deleteButton = imageDialog
				.findViewById(R.id.img_delete);
		deleteButton.setOnClickListener(new DeleteConfirmListener(this,position));

	}

	/**
	 * The banner uses the publisher id from the union_Banner string resource; the interstitial
	 * uses PhotoApplication.interstitialTag and reports to MyWorkAdListener.
	 */
	private void initAds() {

		String pub = getResources().getString(R.string.union_Banner);
		bannerAd = this.findViewById(R.id.uc_banner_ad);
		AdRequest bannerRequest = AdRequest.newBuilder().pub(pub).build();
		bannerAd.loadAd(bannerRequest);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdListener(new MyWorkAdListener(this));
		AdRequest interstitialRequest = AdRequest.newBuilder().pub(
				PhotoApplication.interstitialTag).build();
		interstitialAd.loadAd(interstitialRequest);

	}

	/**
	 * The else branch runs only while interstitialAd is still null, that is before initAds has
	 * assigned it.
	 */
	private void showAd() {
		if (interstitialAd != null) {
			interstitialAd.show();
		} else {
			closeScreen();
		}

	}

	/**
	 * Inserts the bitmap into MediaStore under the title "Title" and answers the returned content
	 * Uri, or null when the insert returns null.
	 */
	public Uri saveImage(Context context, Bitmap b) {
		String imagePath;
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 100, bytes);
		imagePath = MediaStore.Images.Media.insertImage(
				context.getContentResolver(), b, "Title", null);
		return imagePath == null ? null : Uri.parse(imagePath);
	}

	protected void closeScreen() {

		finish();

	}

	/**
	 * The interstitial is shown first, while the screen is still open; the default back handling
	 * runs after it.
	 */
	@Override
	public void onBackPressed() {
		showAd();
		super.onBackPressed();

	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_mywork);
		// Published so the save screens can finish this screen when they open a fresh one.
		activity = this;
		initAds();

		emptyLayout = findViewById(R.id.ll_nofav);
		// Any exception while listing is caught and printed, which leaves gridView null and shows
		// the empty layout. This includes workDir still being null when storage is not mounted.
		try {
			if (!Environment.getExternalStorageState().equals(
					Environment.MEDIA_MOUNTED)) {
				Toast.makeText(this, "Error! No SDCARD Found!",
						Toast.LENGTH_LONG).show();
			} else {
				Log.i("in else of sd card found", "else");
				workDir = new File(Environment.getExternalStorageDirectory()
						+ File.separator + "/DCIM/Camera/"
						+ getString(R.string.folder_name));
				// mkdirs creates the folder when it is absent, so a first run lists an empty
				// folder instead of failing.
				workDir.mkdirs();
			}
			// If workDir is not a directory, files stays null, files.length below throws, and the
			// catch shows the empty view.
			if (workDir.isDirectory()) {
				Log.i("in if of isdirectory", "if");
				files = workDir.listFiles();
				filePaths = new String[files.length];
				fileNames = new String[files.length];
				for (int i = 0; i < files.length; i++) {
					filePaths[i] = files[i].getAbsolutePath();
					fileNames[i] = files[i].getName();
				}
			}

			// With zero files the empty view is shown, but the grid is still built over the empty
			// arrays.
			if (files.length == 0) {
				Log.i("empty", "asdfasdf");
				showEmptyView();
			}

			gridView = findViewById(R.id.img_gridview);
			adapter = new FileGridAdapter(this, filePaths, fileNames);
			gridView.setAdapter(adapter);
		} catch (Exception e) {
			e.printStackTrace();
			showEmptyView();
		}

		// The grid is not set up when storage could not be read above
		if (gridView != null) {
			gridView.setOnItemClickListener(new MyWorkItemClickListener(this));
		}

	}

}

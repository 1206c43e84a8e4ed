/*
 * Robolectric tests of the screen that shows a composed picture. The screen displays
 * BitmapHolder.screenBitmap, and its buttons go home, to saved work or to the camera while
 * finishing the activity kept in a static instance field; it can also set the wallpaper after a
 * dialog, and share. reset installs a 40x30 bitmap and nulls the static activity references, so a
 * finish in one test cannot reach another test's activity.
 */
package com.bralerex.photo.nineapps;

import android.app.*;
import android.content.*;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryImageSaveTest {
	Context ctx = RuntimeEnvironment.getApplication();
	/**
	 * A plain activity that tests put into the static instance fields to check that navigation
	 * finishes it.
	 */
	Activity other = Robolectric.buildActivity(Activity.class).setup().get();

	@Before
	public void reset() {
		BitmapHolder.screenBitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
		GalleryImageActivity.instance = HomeActivity.instance = MyWorkActivity.activity = null;
		CameraPreviewActivity.currentActivity = SaveActivity.activity = SuiteViewActivity.activity = null;
	}

	GalleryImageSave open() {
		var a = Robolectric.buildActivity(GalleryImageSave.class,
				new Intent(ctx, GalleryImageSave.class).putExtra("save", "passbitmap")).setup().get();
		// Runs work posted during setup before any test clicks.
		ShadowLooper.idleMainLooper();
		return a;
	}

	static Intent click(GalleryImageSave a, int id) {
		a.findViewById(id).performClick();
		// Returns null when the click started nothing.
		return shadowOf(a).getNextStartedActivity();
	}

	static String name(Intent i) {
		return i.getComponent().getShortClassName();
	}

	@Test
	public void show() {
		var a = open();
		var shown = (BitmapDrawable) ((ImageView) a.findViewById(R.id.galleryimage)).getDrawable();
		assertSame(BitmapHolder.screenBitmap, shown.getBitmap());
	}

	@Test
	public void homeAndBack() {
		HomeActivity.instance = other;
		var a = open();
		assertEquals(".HomeActivity", name(click(a, R.id.btn_home)));
		// Home must finish both the stored HomeActivity instance and this screen.
		assertTrue(other.isFinishing() && a.isFinishing());
		var b = open();
		// Back behaves like the home button: it finishes the screen and starts HomeActivity.
		b.onBackPressed();
		assertTrue(b.isFinishing());
		assertEquals(".HomeActivity", name(shadowOf(b).getNextStartedActivity()));
	}

	@Test
	public void wallpaper() {
		var a = open();
		var wm = shadowOf(WallpaperManager.getInstance(ctx));
		a.findViewById(R.id.setwallpaper).performClick();
		var d = ShadowDialog.getLatestDialog();
		// Reject closes the dialog and leaves the system wallpaper unset.
		d.findViewById(R.id.reject).performClick();
		assertFalse(d.isShowing());
		assertNull(wm.getBitmap(WallpaperManager.FLAG_SYSTEM));
		a.findViewById(R.id.setwallpaper).performClick();
		d = ShadowDialog.getLatestDialog();
		d.findViewById(R.id.done).performClick();
		assertFalse(d.isShowing());
		Bitmap wall = wm.getBitmap(WallpaperManager.FLAG_SYSTEM);
		// The wallpaper height must match the child_rel layout rather than the 40x30 source
		// bitmap.
		assertEquals(a.findViewById(R.id.child_rel).getHeight(), wall.getHeight());
		assertEquals("Set as Wallpaper", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void myWork() {
		GalleryImageActivity.instance = other;
		var a = open();
		assertEquals(".MyWorkActivity", name(click(a, R.id.img_folder)));
		assertTrue(other.isFinishing() && a.isFinishing());
	}

	@Test
	public void camera() {
		GalleryImageActivity.instance = other;
		var a = open();
		var i = click(a, R.id.img_camera);
		assertEquals(".CameraPreviewActivity", name(i));
		// The camera screen is reached with only FLAG_ACTIVITY_CLEAR_TOP set.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, i.getFlags());
		assertTrue(other.isFinishing() && a.isFinishing());
	}

	@Test
	public void share() throws Exception {
		var a = open();
		// SaveActivityTest.shared reads back the image that was sent, and its size must equal
		// shareBitmap's.
		var b = SaveActivityTest.shared(a, click(a, R.id.img_share));
		assertEquals(a.shareBitmap.getWidth() + "x" + a.shareBitmap.getHeight(), b.getWidth() + "x" + b.getHeight());
		// Once inserts are refused, saving for the share fails, so the click starts nothing and a
		// toast is shown.
		SaveActivityTest.refuseInserts();
		assertNull(click(a, R.id.img_share));
		assertEquals("Image could not be shared", ShadowToast.getTextOfLatestToast());
	}
}

/*
 * Robolectric tests of the gallery editing flow: picking a photo from home, loading it into the
 * editor, dragging and pinch-rotating it, stepping through frames and the suite grid, and the done
 * dialog that saves a JPEG and opens GalleryImageSave. reset serves a 1000x600 JPEG for one
 * content uri, both through a cursor with a _data column and through an input stream. It also
 * clears the static bitmap holders and the frame index, which persist across tests.
 */
package com.bralerex.photo.nineapps;

import android.app.*;
import android.content.*;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.view.*;
import android.view.MotionEvent.*;
import android.widget.*;
import java.io.*;
import java.util.List;
import javax.imageio.ImageIO;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.fakes.RoboCursor;
import org.robolectric.shadows.*;
import static android.view.MotionEvent.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GalleryImageActivityTest {
	Context ctx = RuntimeEnvironment.getApplication();
	/**
	 * The single uri that every test picks or opens; reset registers content for it.
	 */
	Uri uri = Uri.parse("content://picker/photo/7");
	int[] frames = GalleryImageActivity.frameResIds;

	@Before
	public void reset() throws IOException {
		BitmapHolder.photoBitmap = BitmapHolder.screenBitmap = null;
		GalleryImageActivity.currentIndex = 0;
		CameraPreviewActivity.suiteFromCamera = false;
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		File jpg = File.createTempFile("photo", ".jpg");
		// Image type 1 is an RGB buffered image, and 1000x600 is the size that load() expects to
		// see decoded at sample size 3.
		ImageIO.write(new java.awt.image.BufferedImage(1000, 600, 1), "jpg", jpg);
		var c = new RoboCursor();
		c.setColumnNames(List.of("_data"));
		c.setResults(new Object[][] {{jpg.getPath()}});
		shadowOf(ctx.getContentResolver()).setCursor(uri, c);
		shadowOf(ctx.getContentResolver()).registerInputStream(uri, new FileInputStream(jpg));
	}

	GalleryImageActivity open() {
		// The uri travels both as data and as the EditMode extra, the same way pick() checks
		// HomeActivity sending it.
		return Robolectric.buildActivity(GalleryImageActivity.class, new Intent(ctx, GalleryImageActivity.class)
				.setData(uri).putExtra("EditMode", uri)).setup().get();
	}

	static int frame() {
		// host's ViewAnimator shadow never moves mWhichChild: frames go to child 1
		var v = (ImageView) GalleryImageActivity.imageSwitcher.getChildAt(1);
		// Returns the drawable resource id shown, for comparison with frameResIds.
		return shadowOf(v.getDrawable()).getCreatedFromResId();
	}

	static String name(Intent i) {
		return i.getComponent().getShortClassName();
	}

	/**
	 * Builds a motion event from x,y pairs, with one pointer per pair and ids 0, 1 and so on. For
	 * example, ev(ACTION_MOVE, 100, 300, 100, 100) puts pointer 0 at (100,300) and pointer 1 at
	 * (100,100).
	 */
	static MotionEvent ev(int action, float... xy) {
		int n = xy.length / 2;
		var p = new PointerProperties[n];
		var c = new PointerCoords[n];
		for (int k = 0; k < n; k++) {
			(p[k] = new PointerProperties()).id = k;
			(c[k] = new PointerCoords()).x = xy[2 * k];
			c[k].y = xy[2 * k + 1];
		}
		return obtain(0, 0, action, n, p, c, 0, 0, 1, 1, 0, 0, 0, 0);
	}

	@Test
	public void pick() {
		var a = Robolectric.buildActivity(HomeActivity.class).setup().get();
		a.findViewById(R.id.btngallery).performClick();
		var home = shadowOf(a);
		var pick = home.getNextStartedActivityForResult();
		assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
		assertEquals(1, pick.requestCode);
		// Delivers an OK result carrying the uri, which HomeActivity must forward to the editor.
		home.receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));
		var edit = home.getNextStartedActivity();
		assertEquals(".GalleryImageActivity", name(edit));
		assertEquals(uri, edit.getData());
		assertEquals(uri, edit.getParcelableExtra("EditMode"));
		home.clearNextStartedActivities();
		// A cancelled result with no data must show a toast and start nothing.
		home.receiveResult(pick.intent, Activity.RESULT_CANCELED, null);
		assertEquals("Picture was not taken", ShadowToast.getTextOfLatestToast());
		assertNull(home.getNextStartedActivity());
	}

	@Test
	public void load() {
		ImageView v = open().findViewById(R.id.galleryimage);
		var shown = ((BitmapDrawable) v.getDrawable()).getBitmap();
		assertSame(BitmapHolder.photoBitmap, shown);
		assertEquals(333, shown.getWidth()); // 1000 px on a 320 px display: sample size 3
		// A freshly opened editor shows the first frame.
		assertEquals(frames[0], frame());
	}

	@Test
	public void movePhoto() {
		ImageView v = open().findViewById(R.id.galleryimage);
		var m = new float[9];
		// A one-finger drag of (30, 40) must translate the image matrix by exactly that amount.
		v.dispatchTouchEvent(ev(ACTION_DOWN, 100, 100));
		v.dispatchTouchEvent(ev(ACTION_MOVE, 130, 140));
		v.dispatchTouchEvent(ev(ACTION_UP, 130, 140));
		v.getImageMatrix().getValues(m);
		assertEquals(30, m[Matrix.MTRANS_X], 0.01);
		assertEquals(40, m[Matrix.MTRANS_Y], 0.01);
		v.dispatchTouchEvent(ev(ACTION_DOWN, 200, 100));
		v.dispatchTouchEvent(ev(ACTION_POINTER_DOWN, 200, 100, 100, 100));
		v.dispatchTouchEvent(ev(ACTION_MOVE, 100, 300, 100, 100)); // spacing 100 -> 200, angle 0 -> 90
		v.getImageMatrix().getValues(m);
		// The scale is the length of the matrix's first column, 2 = 200 / 100, and the angle is
		// its direction, 90 degrees.
		assertEquals(2, Math.hypot(m[Matrix.MSCALE_X], m[Matrix.MSKEW_Y]), 0.01);
		assertEquals(90, Math.toDegrees(Math.atan2(m[Matrix.MSKEW_Y], m[Matrix.MSCALE_X])), 0.01);
	}

	@Test
	public void frames() {
		var a = open();
		// Ten next clicks wrap around, since the index runs modulo 10: the tenth click shows
		// frames[10 % 10] = frames[0], and back from 0 then wraps to frames[9].
		for (int k = 1; k <= 10; k++) {
			a.findViewById(R.id.img_next).performClick();
			assertEquals(frames[k % 10], frame());
		}
		a.findViewById(R.id.img_back).performClick();
		assertEquals(frames[9], frame());
		a.findViewById(R.id.img_suites).performClick();
		var s = Robolectric.buildActivity(SuiteViewActivity.class, shadowOf(a).getNextStartedActivity()).setup().get();
		((GridView) s.findViewById(R.id.grid_view)).performItemClick(null, 4, 4);
		assertEquals(4, GalleryImageActivity.currentIndex);
		assertEquals(frames[4], frame());
		assertTrue(s.isFinishing());
	}

	/**
	 * Opens the done dialog, presses one of its buttons, checks that the dialog closed, and
	 * returns the next started activity, or null when there is none.
	 */
	Intent click(GalleryImageActivity a, int button) {
		a.findViewById(R.id.img_done).performClick();
		var d = ShadowDialog.getLatestDialog();
		d.findViewById(button).performClick();
		assertFalse(d.isShowing());
		return shadowOf(a).getNextStartedActivity();
	}

	@Test
	public void done() {
		var a = open();
		var dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/PhotoFrame");
		// Runs posted main-thread work before the dialog is used.
		ShadowLooper.idleMainLooper();
		// Reject starts nothing and writes no file; File.list returns null while the folder does
		// not exist.
		assertNull(click(a, R.id.reject));
		assertNull(dir.list());
		var next = click(a, R.id.done);
		// The saved screen bitmap must be as tall as the rl_last layout.
		assertEquals(a.findViewById(R.id.rl_last).getHeight(), BitmapHolder.screenBitmap.getHeight());
		// Saved names must be 36 characters of hex digits and dashes, the shape of a UUID string,
		// followed by .jpg.
		assertTrue(dir.list()[0].matches("[0-9a-f-]{36}\\.jpg"));
		assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
		assertEquals(".GalleryImageSave", name(next));
		assertEquals("passbitmap", next.getStringExtra("save"));
		// no ad loaded now: opens at once
		assertEquals(".GalleryImageSave", name(click(a, R.id.done)));
	}
}

/*
 * Robolectric tests of the camera screen. They check that the preview opens and frees the shared
 * static camera with the activity lifecycle, that the switch button moves between back and front
 * cameras, that frames picked from the suite grid can be flung through the flipper, that a capture
 * reaches SaveActivity, and that pictures are scaled and turned at known sizes. The PhoneCamera
 * shadow answers takePicture synchronously, so a capture click finishes before the next assertion.
 */
package com.bralerex.photo.nineapps;

import android.content.Intent;
import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.os.Environment;
import android.view.*;
import android.widget.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.*;
import org.robolectric.shadows.*;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayOutputStream;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = CameraTest.PhoneCamera.class)
public class CameraTest {

	/** As on a phone: no raw data, a real JPEG to the JPEG callback. */
	@Implements(Camera.class)
	public static class PhoneCamera extends ShadowCamera {
		/**
		 * A test sets this before a capture click, and it is handed unchanged to the JPEG
		 * callback.
		 */
		static byte[] jpeg;

		@Implementation
		protected void takePicture(Camera.ShutterCallback s, Camera.PictureCallback raw, Camera.PictureCallback jpg) {
			s.onShutter();
			raw.onPictureTaken(null, null);
			jpg.onPictureTaken(jpeg, null);
		}
	}

	@Before
	public void setUp() {
		// Registers camera 0 facing back and camera 1 facing front, so looking up the first front
		// camera yields id 1.
		for (int id = 0; id < 2; id++) {
			Camera.CameraInfo info = new Camera.CameraInfo();
			info.facing = id;
			ShadowCamera.addCameraInfo(id, info);
		}
		// Statics outlive each test's activity, so clearing them keeps one test's camera or suite
		// flag from leaking into the next.
		CameraSurfaceView.camera = null;
		CameraPreviewActivity.suiteFromCamera = false;
	}

	/** w x h, red top-left quadrant, blue elsewhere. */
	static byte[] jpeg(int w, int h) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565);
		b.eraseColor(Color.BLUE);
		Paint p = new Paint();
		p.setColor(Color.RED);
		new Canvas(b).drawRect(0, 0, w / 2, h / 2, p);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		// Quality 100 keeps the colours close enough for the thresholds in red() after JPEG
		// compression.
		b.compress(Bitmap.CompressFormat.JPEG, 100, out);
		return out.toByteArray();
	}

	static boolean red(Bitmap b, int x, int y) {
		int c = b.getPixel(x, y);
		// The thresholds allow for JPEG and scaling drift: red above 200 with blue below 60 counts
		// as the red quadrant.
		return Color.red(c) > 200 && Color.blue(c) < 60;
	}

	static ActivityController<CameraPreviewActivity> start(Intent i) {
		return Robolectric.buildActivity(CameraPreviewActivity.class, i).setup();
	}

	/**
	 * Sends down, move and up events with x stepping from one end to the other in halves (300,
	 * 175, 50 for a leftward fling), then returns mFromXValue of the in-animation the flipper set,
	 * which tells which animation the gesture chose.
	 */
	static float fling(ViewFlipper f, float from, float to) {
		int[] acts = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
		for (int t = 0; t < 3; t++)
			f.dispatchTouchEvent(MotionEvent.obtain(0, t * 10, acts[t], from + (to - from) * t / 2, 100, 0));
		return ReflectionHelpers.getField(f.getInAnimation(), "mFromXValue");
	}

	@Test
	public void opensBackCamera() {
		ActivityController<CameraPreviewActivity> c = start(null);
		CameraPreviewActivity a = c.get();
		CameraSurfaceView v = (CameraSurfaceView) a.previewContainer.getChildAt(0);
		// Id 0 is the back camera registered in setUp.
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		Camera cam = CameraSurfaceView.camera;
		// The surface callback is called directly to start the preview.
		v.surfaceChanged(v.getHolder(), 0, 1, 1);
		assertTrue(shadowOf(cam).isPreviewing());
		// Pausing must stop and release the camera and clear the static; resuming must build a new
		// preview and open a camera again.
		c.pause();
		assertNull(CameraSurfaceView.camera);
		assertTrue(shadowOf(cam).isReleased());
		c.resume();
		assertTrue(a.previewContainer.getChildAt(0) instanceof CameraSurfaceView);
		assertNotNull(CameraSurfaceView.camera);
	}

	@Test
	public void switchesCamera() {
		CameraPreviewActivity a = start(null).get();
		Camera back = CameraSurfaceView.camera;
		// Switching releases the back camera before opening the front one, which is id 1 from
		// setUp.
		a.findViewById(R.id.swich_camera).performClick();
		assertTrue(shadowOf(back).isReleased());
		assertTrue(a.previewContainer.getChildAt(0) instanceof OverlayView);
		assertEquals(1, ShadowCamera.getLastOpenedCameraId());
		assertEquals(View.GONE, a.switchCameraButton.getVisibility());
		assertEquals(View.VISIBLE, a.cameraReturnButton.getVisibility());
		a.findViewById(R.id.camera_return).performClick();
		assertFalse(a.previewContainer.getChildAt(0) instanceof OverlayView);
		assertEquals(0, ShadowCamera.getLastOpenedCameraId());
		assertEquals(View.VISIBLE, a.switchCameraButton.getVisibility());
		assertEquals(View.GONE, a.cameraReturnButton.getVisibility());
		assertFalse(a.isFrontCamera);
	}

	@Test
	public void picksAndFlingsFrames() {
		CameraPreviewActivity a = start(null).get();
		a.findViewById(R.id.suites).performClick();
		assertTrue(CameraPreviewActivity.suiteFromCamera);
		SuiteViewActivity s = Robolectric.buildActivity(SuiteViewActivity.class,
				shadowOf(a).getNextStartedActivity()).setup().get();
		GridView g = s.findViewById(R.id.grid_view);
		// Clicks grid position 3; the intent that comes back must target CameraPreviewActivity
		// with only FLAG_ACTIVITY_CLEAR_TOP set.
		g.performItemClick(g.getAdapter().getView(3, null, g), 3, 3);
		Intent back = shadowOf(s).getNextStartedActivity();
		assertEquals(CameraPreviewActivity.class.getName(), back.getComponent().getClassName());
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, back.getFlags());
		start(back);
		ViewFlipper f = CameraPreviewActivity.flipper;
		// The first flipper child's background comes from cameraFrameIds at the same index, 3,
		// that the grid cell had.
		assertEquals(CameraPreviewActivity.cameraFrameIds[3],
				shadowOf(f.getChildAt(0).getBackground()).getCreatedFromResId());
		// Adding a second frame gives the flipper somewhere to go: a leftward fling shows child 1,
		// and the reverse fling returns to 0.
		CameraPreviewActivity.addFrame(CameraPreviewActivity.cameraFrameIds[5]);
		assertEquals(1f, fling(f, 300, 50), 0); // left_in
		assertEquals(1, f.getDisplayedChild());
		assertEquals(-1f, fling(f, 50, 300), 0); // right_in
		assertEquals(0, f.getDisplayedChild());
	}

	@Test
	public void capturesIntoSave() {
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		CameraPreviewActivity a = start(null).get();
		PhoneCamera.jpeg = jpeg(80, 40);
		a.findViewById(R.id.capture).performClick();
		assertEquals(250, ((BitmapDrawable) a.previewContainer.getBackground()).getBitmap().getWidth());
		Bitmap shot = CameraPreviewActivity.cachedBitmap;
		// The JPEG's red top-left quadrant must end up top-right in the cached shot, checked at
		// 3/4 of the width and 1/4 of the height.
		assertTrue(red(shot, shot.getWidth() * 3 / 4, shot.getHeight() / 4));
		assertFalse(red(shot, shot.getWidth() / 4, shot.getHeight() / 4));
		SaveActivity s = Robolectric.buildActivity(SaveActivity.class,
				shadowOf(a).getNextStartedActivity()).setup().get();
		// SaveActivity must show the very same bitmap object held in the static cachedBitmap.
		assertSame(shot, ((BitmapDrawable) s.frameImage.getDrawable()).getBitmap());
	}

	@Test
	public void scalesAndTurnsPictures() {
		CameraPreviewActivity a = new CameraPreviewActivity();
		// Each row gives the input width and height, then the expected scaled width and height.
		// The longer side becomes 500 and the other keeps the ratio, truncated: 720 * 500 / 1280 =
		// 281.25 gives 281.
		for (int[] c : new int[][]{{1280, 720, 500, 281}, {720, 1280, 281, 500}, {600, 600, 500, 500}}) {
			a.computeScaledSize(c[0], c[1]);
			assertEquals(c[2] + "x" + c[3], a.scaledWidth + "x" + a.scaledHeight);
		}
		Bitmap b = a.decodeScaledBitmap(jpeg(2000, 1000), 500, 250); // red quadrant turns to top-right
		assertEquals(500, CameraPreviewActivity.decodedBitmap.getWidth()); // decoded at sample size 4
		// The 500x250 target comes out as 250x500 because the picture is turned a quarter.
		assertEquals("250x500", b.getWidth() + "x" + b.getHeight());
		assertTrue(red(b, 200, 50));
		// With the front camera flag set, the size stays the same as in the back-camera case and
		// only the placement of the red quadrant changes.
		a.isFrontCamera = true;
		b = a.decodeScaledBitmap(jpeg(80, 40), 500, 250);
		assertEquals("250x500", b.getWidth() + "x" + b.getHeight());
		assertTrue(red(b, 200, 400) && !red(b, 200, 50)); // mirrored: bottom-right
	}
}

/*
 * Robolectric tests for the screen that shows the composed picture and offers save, wallpaper,
 * share, folder and home actions. setUp clears static activity references in several screens and
 * mounts external storage. It also puts a 40x20 bitmap in CameraPreviewActivity.cachedBitmap as
 * the picture under test, and registers a plain Activity as HomeActivity.instance so tests can see
 * whether it gets finished. Each action opens a dialog, and tap() presses a button in the latest
 * one. Results are read from the PhotoFrame folder, the shadow wallpaper manager, the latest toast
 * and the next started intent.
 */
package com.bralerex.photo.nineapps;

import android.app.Activity;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SaveActivityTest {
    SaveActivity a;
    Activity home;

    @Before
    public void setUp() {
        // Static references survive between tests in one JVM, so each is reset before the screen
        // is built.
        SaveActivity.activity = MyWorkActivity.activity = GalleryImageActivity.instance = null;
        CameraPreviewActivity.currentActivity = SuiteViewActivity.activity = null;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        CameraPreviewActivity.cachedBitmap = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        HomeActivity.instance = home = Robolectric.buildActivity(Activity.class).setup().get();
        start();
    }

    /**
     * Called again inside tests to get a fresh screen after the previous one has finished.
     */
    void start() { a = Robolectric.buildActivity(SaveActivity.class).setup().get(); }

    void click(int id) { a.findViewById(id).performClick(); }

    /**
     * Always targets the most recently shown dialog, so each tap must follow the click that opened
     * it.
     */
    void tap(int id) { ShadowDialog.getLatestDialog().findViewById(id).performClick(); }

    /**
     * listFiles() returns null while the folder does not exist, which tests use to assert that
     * nothing was saved.
     */
    File[] saved() { return new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/PhotoFrame").listFiles(); }

    /**
     * Null when no system wallpaper has been set.
     */
    Bitmap wall() { return shadowOf(WallpaperManager.getInstance(a)).getBitmap(WallpaperManager.FLAG_SYSTEM); }

    /**
     * Reads and consumes the next started intent, so successive calls check successive launches.
     */
    void went(Class<?> c) { assertEquals(c.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName()); }

    @Test
    public void showsComposedPicture() {
        ImageView frame = a.findViewById(R.id.frame_img);
        // assertSame requires the view to show the very cached instance.
        assertSame(CameraPreviewActivity.cachedBitmap, ((BitmapDrawable) frame.getDrawable()).getBitmap());
    }

    @Test
    public void saveWritesComposition() throws Exception {
        click(R.id.save_but);
        // The confirmation title must use the screen's own typeface.
        assertSame(a.typeface, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.title)).getTypeface());
        tap(R.id.done);
        File[] f = saved();
        assertEquals(1, f.length);
        // The name is 36 hex digits and dashes, the shape of a UUID string, followed by .jpg.
        assertTrue(f[0].getName().matches("[0-9a-f-]{36}\\.jpg"));
        byte[] b = Files.readAllBytes(f[0].toPath());
        // The first two bytes must be the JPEG start-of-image marker 0xFFD8.
        assertEquals(0xFFD8, (b[0] & 255) << 8 | b[1] & 255);
        // The saved image's height equals the height of the child_rel layout.
        assertEquals(a.findViewById(R.id.child_rel).getHeight(), BitmapFactory.decodeFile(f[0].getPath()).getHeight());
        assertEquals("Image saved", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(a.isSaved);
    }

    @Test
    public void wallpaperSetsWrittenPicture() {
        click(R.id.setwallpaper);
        // The file is written at the first click, before confirmation, under a hidden folder at
        // the storage root.
        assertTrue(a.wallpaperFile.getName().matches("Image-\\d+\\.jpg"));
        assertEquals(new File(Environment.getExternalStorageDirectory(), ".Set Wallpaper"), a.wallpaperFile.getParentFile());
        assertTrue(a.wallpaperFile.length() > 0);
        tap(R.id.done);
        // The wallpaper is set from a queued task, so the main looper must run before checking.
        shadowOf(Looper.getMainLooper()).idle();
        // With the default size hints, the wallpaper keeps the picture's 40x20 size.
        assertEquals("40x20", wall().getWidth() + "x" + wall().getHeight());
        assertEquals("Set as a Wallpaper", ShadowToast.getTextOfLatestToast());
    }

    /** Checks the share chooser and reads the shared picture back through the media store. */
    static Bitmap shared(Context context, Intent chooser) throws Exception {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share image using", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("image/jpeg", send.getType());
        Uri uri = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // Decoding through the resolver shows that the stream URI resolves to readable image data;
        // the result is null if it cannot be decoded.
        return BitmapFactory.decodeStream(context.getContentResolver().openInputStream(uri));
    }

    /** A media store whose inserts all fail, as without storage access. */
    static void refuseInserts() {
        // Replaces the media store provider for the rest of the current test.
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new ContentProvider() {
            public boolean onCreate() { return true; }
            public Cursor query(Uri u, String[] p, String s, String[] a, String o) { return null; }
            public String getType(Uri u) { return null; }
            // A null URI from insert is the failure the share action must handle.
            public Uri insert(Uri u, ContentValues v) { return null; }
            public int delete(Uri u, String s, String[] a) { return 0; }
            public int update(Uri u, ContentValues v, String s, String[] a) { return 0; }
        });
    }

    @Test
    public void shareSendsInsertedImage() throws Exception {
        click(R.id.img_share);
        Bitmap b = shared(a, shadowOf(a).getNextStartedActivity());
        // The shared image has the cached bitmap's exact size.
        assertEquals(a.cachedBitmap.getWidth() + "x" + a.cachedBitmap.getHeight(), b.getWidth() + "x" + b.getHeight());
        refuseInserts();
        click(R.id.img_share);
        // After a failed insert, no chooser starts and a toast reports the failure.
        assertNull(shadowOf(a).getNextStartedActivity());
        assertEquals("Image could not be shared", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void opensWithoutWallpaperFolder() throws Exception {
        File ext = Environment.getExternalStorageDirectory();
        // delete() only succeeds on an empty folder, and its result is ignored because the folder
        // may not exist.
        new File(ext, ".Set Wallpaper").delete();
        // Replacing the storage root with a plain file makes any folder creation beneath it fail.
        assertTrue(ext.delete() && ext.createNewFile());
        start();
        // The screen must still open when the wallpaper folder cannot be made.
        assertFalse(a.isFinishing());
        click(R.id.setwallpaper);
        tap(R.id.done);
        // With no wallpaper file written, confirming sets no wallpaper.
        assertNull(wall());
    }

    @Test
    public void folderLeavesForMyWork() {
        click(R.id.img_folder);
        // yes1 leaves without saving, so the PhotoFrame folder is still absent.
        tap(R.id.yes1);
        went(MyWorkActivity.class);
        assertNull(saved());
        assertTrue(a.isFinishing());
        // Only this screen finishes; the home screen behind it stays open.
        assertFalse(home.isFinishing());
        start();
        click(R.id.img_folder);
        // no1 saves one picture first, then still goes to MyWork.
        tap(R.id.no1);
        assertEquals(1, saved().length);
        went(MyWorkActivity.class);
        start();
        // Once the picture is saved, the folder button goes straight to MyWork with no dialog.
        a.isSaved = true;
        click(R.id.img_folder);
        went(MyWorkActivity.class);
    }

    @Test
    public void homeLeavesForFreshHome() {
        click(R.id.img_home);
        tap(R.id.yes1);
        went(HomeActivity.class);
        assertNull(saved());
        // Leaving for home finishes the old home instance, so a new one starts.
        assertTrue(home.isFinishing());
        start();
        click(R.id.img_home);
        tap(R.id.no1);
        assertEquals(1, saved().length);
        went(HomeActivity.class);
        start();
        // Back press also goes home, with no dialog.
        a.onBackPressed();
        went(HomeActivity.class);
    }

    @Test
    public void cancelsAndRejectsChangeNothing() {
        click(R.id.save_but);
        tap(R.id.reject);
        click(R.id.setwallpaper);
        tap(R.id.reject);
        click(R.id.img_folder);
        tap(R.id.cancle1);
        click(R.id.img_home);
        tap(R.id.cancle1);
        // Every dialog shown during the test must be closed.
        for (Dialog d : ShadowDialog.getShownDialogs()) assertFalse(d.isShowing());
        assertNull(saved());
        assertNull(wall());
        assertNull(shadowOf(a).getNextStartedActivity());
        assertFalse(a.isFinishing());
    }

    @Test
    public void wallpaperFitsPictureToDesiredSize() throws Exception {
        // The fake size hints are installed after this click and are in place only while done is
        // tapped.
        click(R.id.setwallpaper);
        // WallpaperManager holds its IWallpaperManager service in the static sGlobals object,
        // reached here by reflection.
        Object g = ReflectionHelpers.getStaticField(WallpaperManager.class, "sGlobals");
        Object svc = ReflectionHelpers.getField(g, "mService");
        Class<?> c = Class.forName("android.app.IWallpaperManager");
        // A dynamic proxy answers getWidthHint with 100 and getHeightHint with 200, and forwards
        // every other call to the saved service.
        ReflectionHelpers.setField(g, "mService", Proxy.newProxyInstance(c.getClassLoader(), new Class<?>[]{c},
                (p, m, x) -> m.getName().equals("getWidthHint") ? 100 : m.getName().equals("getHeightHint") ? 200 : m.invoke(svc, x)));
        try {
            tap(R.id.done);
        } finally {
            ReflectionHelpers.setField(g, "mService", svc);
        }
        // The wallpaper takes the hinted 100x200 size instead of the picture's 40x20; scaling
        // 40x20 to a width of 100 gives a height of 50.
        assertEquals("100x200", wall().getWidth() + "x" + wall().getHeight());
        // 40x20 fills the width, centred: (200 - 50) / 2 = 75
        assertTrue(shadowOf(wall()).getDescription().contains("at (0.0,75.0) with height=50.0 and width=100.0"));
    }
}

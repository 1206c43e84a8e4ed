/*
 * Robolectric tests for the saved-pictures screen: each test writes plain JPEGs into the app's
 * camera folder on emulated external storage, launches MyWorkActivity, and checks its grid, the
 * zoom dialog opened from a cell, the share and delete actions in that dialog, and the
 * interstitial shown on back press. zoomed() prepares the shared two-picture zoom state and
 * records the zoomed file in zf. Later assertions pick the expected width from that file's name,
 * because listing order is not fixed.
 */
package com.bralerex.photo.nineapps;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import com.ucweb.union.ads.UnionAd;
import java.awt.image.BufferedImage;
import java.io.File;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MyWorkTest {
    /**
     * dir is the folder the screen reads; zf is the file at grid position 1 and is set only by
     * zoomed().
     */
    File dir, zf;

    @Before
    public void setUp() {
        // The activity keeps static references, which outlive a single test in the same JVM, so
        // they are cleared before every launch.
        MyWorkActivity.activity = null;
        MyWorkActivity.emptyLayout = null;
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // The same path the screen lists: DCIM/Camera/ plus the folder_name string resource, under
        // the shadow storage root.
        dir = new File(Environment.getExternalStorageDirectory(), "DCIM/Camera/"
                + RuntimeEnvironment.getApplication().getString(R.string.folder_name));
    }

    void jpeg(String name, int w, int h) throws Exception {
        // The folder is created only when a picture is written, so tests that never call this see
        // no folder at all.
        dir.mkdirs();
        // A blank TYPE_INT_RGB image of the given size is enough for decoding and size checks.
        ImageIO.write(new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB), "jpg", new File(dir, name));
    }

    MyWorkActivity open() {
        // setup() runs create, start and resume, so the grid is filled before the test inspects
        // it.
        return Robolectric.buildActivity(MyWorkActivity.class).setup().get();
    }

    static Bitmap bitmap(View v) {
        // Throws ClassCastException if the view is not an ImageView holding a BitmapDrawable.
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
    }

    MyWorkActivity zoomed() throws Exception {
        jpeg("a.jpg", 800, 400);
        jpeg("b.jpg", 400, 600);
        MyWorkActivity a = open();
        // Read before the click so the test knows which file position 1 shows.
        zf = a.files[1];
        // Clicking position 1 makes the grid's item listener open the zoom dialog for the second
        // listed file.
        a.gridView.performItemClick(null, 1, 1);
        return a;
    }

    @Test
    public void gridShowsOneThumbnailPerFileInListOrder() throws Exception {
        jpeg("a.jpg", 800, 400);
        jpeg("b.jpg", 400, 600);
        MyWorkActivity a = open();
        // listFiles() order is not guaranteed, so expectations follow this array and pick sizes by
        // file name.
        File[] listed = dir.listFiles();
        var ad = a.gridView.getAdapter();
        assertEquals(2, ad.getCount());
        for (int i = 0; i < 2; i++) {
            assertEquals(listed[i].getAbsolutePath(), ad.getItem(i));
            Bitmap b = bitmap(ad.getView(i, null, a.gridView));
            boolean wide = listed[i].getName().equals("a.jpg");
            // Thumbnails are half size: a.jpg at 800x400 gives 400x200, and b.jpg at 400x600 gives
            // 200x300.
            assertEquals(wide ? 400 : 200, b.getWidth());
            assertEquals(wide ? 200 : 300, b.getHeight());
        }
        assertEquals(View.GONE, a.findViewById(R.id.ll_nofav).getVisibility());
    }

    @Test
    public void emptyFolderShowsNoFavourites() {
        // jpeg() is never called here, so the folder is missing rather than merely empty.
        MyWorkActivity a = open();
        assertEquals(0, a.gridView.getAdapter().getCount());
        assertEquals(View.VISIBLE, a.findViewById(R.id.ll_nofav).getVisibility());
    }

    @Test
    public void noStorageToastsAndOpensWithoutGrid() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
        MyWorkActivity a = open();
        assertEquals("Error! No SDCARD Found!", ShadowToast.getTextOfLatestToast());
        // Without storage the grid is never set up, yet the screen stays open.
        assertNull(a.gridView);
        assertFalse(a.isFinishing());
    }

    @Test
    public void tappingCellZoomsItsPicture() throws Exception {
        zoomed();
        Bitmap b = bitmap(ShadowDialog.getLatestDialog().findViewById(R.id.imageView1));
        // The zoomed view shows the full-size picture: 800 wide for a.jpg, 400 for b.jpg.
        assertEquals(zf.getName().equals("a.jpg") ? 800 : 400, b.getWidth());
    }

    @Test
    public void shareInsertsPictureAndOpensChooser() throws Exception {
        MyWorkActivity a = zoomed();
        ShadowDialog.getLatestDialog().findViewById(R.id.img_share).performClick();
        // Reuses the chooser check from SaveActivityTest and decodes the shared picture back
        // through the content resolver.
        Bitmap b = SaveActivityTest.shared(a, shadowOf(a).getNextStartedActivity());
        assertEquals(zf.getName().equals("a.jpg") ? 800 : 400, b.getWidth());
    }

    @Test
    public void deleteAsksThenDeletesAndReopensOrKeeps() throws Exception {
        MyWorkActivity a = zoomed();
        View del = ShadowDialog.getLatestDialog().findViewById(R.id.img_delete);
        // The first click only opens a confirmation dialog, and reject just dismisses it.
        del.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.reject).performClick();
        assertFalse(confirm.isShowing());
        assertTrue(zf.exists());
        assertFalse(a.isFinishing());
        // The same delete view is clicked again to reopen confirmation, this time accepting.
        del.performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.done).performClick();
        assertFalse(zf.exists());
        assertTrue(a.isFinishing());
        Intent again = shadowOf(a).getNextStartedActivity();
        assertEquals(MyWorkActivity.class.getName(), again.getComponent().getClassName());
        // The restart intent is launched for real to show that the grid now lists only the
        // remaining file.
        MyWorkActivity r = Robolectric.buildActivity(MyWorkActivity.class, again).setup().get();
        assertEquals(1, r.gridView.getAdapter().getCount());
    }

    static String ads() {
        // Joins the messages logged under the "Union Ads ::" tag into one list string for a single
        // equality check.
        return ShadowLog.getLogsForTag("Union Ads ::").stream().map(l -> l.msg).collect(Collectors.toList()).toString();
    }

    @Test
    public void backShowsInterstitialWhoseCloseClosesScreen() {
        MyWorkActivity a = open();
        boolean[] openAtShow = new boolean[1];
        // Wraps the screen's own listener to record, at the moment the ad shows, that the screen
        // had not yet finished.
        a.interstitialAd.setAdListener(new MyWorkAdListener(a) {
            public void onAdShowed(UnionAd ad) { openAtShow[0] = !a.isFinishing(); super.onAdShowed(ad); }
        });
        // Lets the interstitial's load callbacks run before back is pressed.
        shadowOf(Looper.getMainLooper()).idle();
        // Drops log lines from loading so that only the back-press messages are compared.
        ShadowLog.clear();
        a.onBackPressed();
        assertEquals("[Union Interstial Ad Showed..., Union Interstial Ad Closed...]", ads());
        assertTrue(openAtShow[0]);
        assertTrue(a.isFinishing());
        MyWorkActivity c = open();
        // A second screen checks that the close callback alone finishes the screen, without a back
        // press.
        new MyWorkAdListener(c).onAdClosed(c.interstitialAd);
        assertTrue(c.isFinishing());
    }
}

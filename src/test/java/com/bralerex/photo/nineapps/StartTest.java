/*
 * Robolectric tests for app start. The launcher intent must resolve to SplashActivity, which opens
 * HomeActivity exactly once whether its interstitial loads, fails or never answers. The home
 * screen's buttons must open the camera preview, a gallery pick and the saved-pictures screen.
 * launch() builds the splash from the real launcher intent, idle() advances the main looper's
 * clock, and homes() drains and counts started intents so that repeated calls count only new
 * launches.
 */
package com.bralerex.photo.nineapps;

import static android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.MediaStore;

import com.google.android.gms.ads.AdListener;
import com.ucweb.union.ads.AdRequest$1;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    private final Application app = RuntimeEnvironment.getApplication();

    private ActivityController<SplashActivity> launch() {
        // Taken from the package manager, so the test also checks the manifest's launcher entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Returns the controller before any lifecycle call, so a test can stop after create.
        return Robolectric.buildActivity(SplashActivity.class, launch);
    }

    private SplashActivity splash() {
        return launch().setup().get();
    }

    private static void idle(long ms) {
        // Runs every main-looper task that falls due within the given time, including delayed
        // ones.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Homes started by the splash since the last call. */
    private static int homes(SplashActivity splash) {
        int n = 0;
        // getNextStartedActivity consumes each intent, so the loop drains the queue and a later
        // call counts from zero; every intent must target HomeActivity.
        for (Intent i; (i = shadowOf(splash).getNextStartedActivity()) != null; n++) {
            assertEquals(HomeActivity.class.getName(), i.getComponent().getClassName());
        }
        return n;
    }

    @Test
    public void appStartsSdkAndSplashIsFullscreen() {
        assertTrue(app instanceof UnionAdsSdkSampleApp);
        // The SDK must hold the Application itself as its context once the app starts.
        assertSame(app, AdRequest$1.appContext);
        SplashActivity splash = splash();
        // Masks the window flags so that other set flags do not affect the check.
        assertEquals(FLAG_FULLSCREEN, splash.getWindow().getAttributes().flags & FLAG_FULLSCREEN);
    }

    @Test
    public void loadedAdShownAndClosedOpensHomeOnce() {
        SplashActivity splash = splash();
        // With a network available, the ad loads, shows and closes during setup, opening home at
        // once.
        assertEquals(1, homes(splash));
        assertTrue(splash.isFinishing());
        assertEquals(R.anim.slide_in_right, shadowOf(splash).getPendingTransitionEnterAnimationResourceId());
        assertEquals(R.anim.slide_out_left, shadowOf(splash).getPendingTransitionExitAnimationResourceId());
        // 16 s passes both the 3 s and 15 s fallback delays checked in the other tests, and
        // neither may open a second home.
        idle(16000);
        assertEquals(0, homes(splash));
    }

    @Test
    public void failedLoadOpensHomeAfterThreeSecondsOnce() {
        // No active network makes the ad load fail.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        SplashActivity splash = splash();
        // Home opens at exactly 3000 ms: none at 2999, then one after 1 more.
        idle(2999);
        assertEquals(0, homes(splash));
        idle(1);
        assertEquals(1, homes(splash));
        assertTrue(splash.isFinishing());
        idle(16000);
        assertEquals(0, homes(splash));
    }

    @Test
    public void unansweredAdOpensHomeAtFifteenSecondsAndALateAdIsNotShown() {
        // Only create runs and the listener is removed, so no ad callback arrives and only the
        // timeout can open home.
        SplashActivity splash = launch().create().get();
        splash.adInterstitial.setAdListener(null);
        idle(14999);
        assertEquals(0, homes(splash));
        // 14999 + 1 = 15000 ms triggers the fallback.
        idle(1);
        assertEquals(1, homes(splash));
        assertTrue(splash.isFinishing());
        // A load callback arriving after the timeout leaves the ad loaded, but no further home
        // starts.
        AdListener listener = new SplashAdListener(splash);
        splash.adInterstitial.setAdListener(listener);
        listener.onAdLoaded();
        assertTrue(splash.adInterstitial.isLoaded());
        assertEquals(0, homes(splash));
    }

    @Test
    public void homeLoadsBannerAndButtonsOpenTheirScreens() {
        SplashActivity splash = splash();
        // Uses the splash's own intent, so home starts as in a real launch.
        Intent intent = shadowOf(splash).getNextStartedActivity();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        // Runs tasks queued during setup before the buttons are clicked.
        idle(0);
        ShadowActivity shadow = shadowOf(home);
        home.findViewById(R.id.btncapture).performClick();
        assertEquals(CameraPreviewActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
        home.findViewById(R.id.btngallery).performClick();
        ShadowActivity.IntentForResult pick = shadow.getNextStartedActivityForResult();
        // The gallery pick is started for result with request code 1 on the external images URI.
        assertEquals(1, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, pick.intent.getData());
        home.findViewById(R.id.btnmywork).performClick();
        assertEquals(MyWorkActivity.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
    }
}

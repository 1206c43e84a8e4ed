/*
 * Robolectric tests for AdmobAdapter, UnionAdapter, UnityAdapter and VungleAdapter. The test class
 * itself implements every callback the adapters take. Each callback first checks that it came from
 * the adapter under test on the main thread, then appends a word or the error message to log, so
 * expect() can compare whole event sequences. Loads complete through idle(), which advances the
 * main looper. Native loads also hand back an AdLoader and AdExtras, which x() reads by key.
 */
package com.ucweb.union.ads.mediation.adapter;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import com.google.android.gms.ads.*;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.formats.*;
import com.ucweb.union.ads.*;
import com.ucweb.union.ads.mediation.api.*;
import com.ucweb.union.ads.mediation.config.model.MediationConfig;
import com.ucweb.union.ads.mediation.loader.AdLoader;
import com.ucweb.union.ads.union.InterstitialActivity;
import com.ucweb.union.base.data.AdExtras;
import java.time.Duration;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class AdaptersTest implements BannerCallback, InterstitialCallback, NativeCallback {
    final List<String> log = new ArrayList<>();
    MediationAdapter adapter;
    AdExtras assets;
    AdLoader loader;
    Activity act;

    void add(MediationAdapter a, String s) {
        // Fails if a callback comes from another adapter or from a thread other than the main
        // looper's.
        assertSame(adapter, a);
        assertSame(Looper.getMainLooper(), Looper.myLooper());
        log.add(s);
    }
    public void onAdLoaded(MediationAdapter a) { add(a, "loaded"); }
    public void onAdShow(MediationAdapter a) { add(a, "show"); }
    public void onClicked(MediationAdapter a) { add(a, "click"); }
    public void onAdError(MediationAdapter a, AdError e) { add(a, e.getErrorMessage()); }
    public void onClosed(MediationAdapter a) { add(a, "closed"); }
    /**
     * Both close callbacks log the same word, so sequences read alike for banners and
     * interstitials.
     */
    public void onAdClosed(MediationAdapter a) { add(a, "closed"); }
    /**
     * Keeps the loader and extras so tests can check them after the callback.
     */
    public void onAssetsLoaded(MediationAdapter a, AdLoader l, AdExtras x) { loader = l; assets = x; add(a, "assets"); }

    @Before public void setUp() { act = Robolectric.buildActivity(Activity.class).setup().get(); }

    static MediationConfig cfg(String... kv) {
        Map<String, String> m = new HashMap<>();
        // Pairs run key then value; an odd count throws ArrayIndexOutOfBoundsException.
        for (int i = 0; i < kv.length; i += 2) m.put(kv[i], kv[i + 1]);
        return new MediationConfig(m);
    }
    static void idle(long ms) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms)); }
    /**
     * Null when the key is absent.
     */
    Object x(int key) { return AdExtras.get(assets, key, null); }
    static NativeAd.Image img() {
        // A minimal image with two fixed values, enough to pass as an icon or a picture.
        return new NativeAd.Image() {
            public Uri b() { return Uri.parse("i"); }
            public double c() { return 1; }
        };
    }
    void expect(String s) { assertEquals(s, log.toString()); }

    @Test public void admobBanner() {
        var a = new AdmobAdapter(); adapter = a;
        // Loads with a non-null extras map, unlike the other tests.
        AdExtras ext = new AdExtras(); ext.put(102, "dev");
        a.loadBanner(this, act, cfg("placement_id", "unit"), ext);
        // The ad view exists right after loadBanner, before the looper runs.
        assertTrue(a.getAdView() instanceof AdView);
        idle(0);
        expect("[loaded, show]");
        AdmobBannerListener l = new AdmobBannerListener(a, this);
        // Opening counts as a click, then closing logs closed.
        l.onAdOpened(); l.onAdClosed();
        expect("[loaded, show, click, closed]");
    }

    @Test public void admobErrorCodes() {
        var a = new AdmobAdapter(); adapter = a;
        // Without a network, the banner load reports Network error.
        shadowOf(act.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        a.loadBanner(this, act, cfg(), null);
        idle(0);
        for (AdListener l : Arrays.asList(new AdmobBannerListener(a, this), new AdmobInterstitialListener(a, this),
                new AdmobNativeFailureListener(a, this)))
            for (int c : new int[] {2, 3, 0}) l.onAdFailedToLoad(c);
        String codes = "Network error, No fill, Internal error";
        expect("[Network error, " + codes + ", " + codes + ", " + codes + "]");
    }

    @Test public void admobInterstitial() {
        var a = new AdmobAdapter(); adapter = a;
        a.loadInterstitial(this, act, cfg("placement_id", "unit"), null);
        a.show();
        idle(0);
        // Trace: the first show, before loading, gives Internal error; idle gives loaded; this
        // show gives show and closed; the third show again gives Internal error.
        a.show();
        a.show();
        // Leaving the app is reported as a click.
        new AdmobInterstitialListener(a, this).onAdLeftApplication();
        expect("[Internal error, loaded, show, closed, Internal error, click]");
    }

    @Test public void admobNative() throws Exception {
        var a = new AdmobAdapter(); adapter = a;
        // Loading native without a loader throws AdException.
        try { a.loadNative(this, act, cfg(), null); fail(); } catch (AdException expected) { }
        a.loader = new AdLoader();
        a.loadNative(this, act, cfg("placement_id", "unit"), null);
        idle(0);
        expect("[assets, loaded]");
        assertSame(a.loader, loader);
        // Key 201 is absent, so the given default comes back.
        assertSame(log, AdExtras.get(assets, 201, log));
        assertEquals(Collections.emptyList(), x(301));
        new AdmobNativeAdListener(a, this).onAppInstallAdLoaded(new NativeAppInstallAd("h", "b", "go", 4.5, "$1",
                img(), Arrays.asList(null, img())));
        // The second constructor value comes back under 100 and the first under 101; the rest map
        // to 102, 104 and 105 in order.
        assertEquals(Arrays.asList("b", "h", "go", 4.5, "$1"), Arrays.asList(x(100), x(101), x(102), x(104), x(105)));
        assertTrue(x(201) instanceof NativeAdAssets.Image);
        List<?> im = (List<?>) x(301);
        assertEquals(1, im.size());
        assertTrue(im.get(0) instanceof NativeAdAssets.Image);
    }

    @Test public void unionBanner() throws Exception {
        var a = new UnionAdapter(); adapter = a;
        a.loadBanner(this, act, cfg("placement_id", "p"), null);
        assertNotNull(a.getAdView());
        idle(0);
        expect("[loaded, show]");
        Thread t = new Thread(() -> new UnionBannerListener(a, this).onError(AdError.NO_FILL));
        t.start(); t.join();
        // Nothing is logged until the main looper runs, so the error from the other thread is
        // posted to the main thread.
        expect("[loaded, show]");
        idle(0);
        expect("[loaded, show, No fill]");
    }

    @Test public void unionInterstitial() {
        var a = new UnionAdapter(); adapter = a;
        var app = shadowOf(act.getApplication());
        a.show();
        // Showing before any load starts no activity.
        assertNull(app.getNextStartedActivity());
        a.loadInterstitial(this, act, cfg("placement_id", "p"), null);
        idle(0);
        a.show();
        var i = app.getNextStartedActivity();
        // The ad is shown through InterstitialActivity, started from the application.
        assertEquals(InterstitialActivity.class.getName(), i.getComponent().getClassName());
        var c = Robolectric.buildActivity(InterstitialActivity.class, i).create();
        expect("[loaded, show]");
        c.destroy();
        a.show();
        // Destroying the activity logs closed, and a second show logs Duplicate show and starts
        // nothing.
        expect("[loaded, show, closed, Duplicate show]");
        assertNull(app.getNextStartedActivity());
    }

    @Test public void unionNative() throws Exception {
        var a = new UnionAdapter(); adapter = a;
        try { a.loadNative(this, act, cfg(), null); fail(); } catch (AdException expected) { }
        a.loader = new AdLoader();
        a.loadNative(this, act, cfg("title", "t", "body", "b", "call_to_action", "go", "rating", "4.5",
                "icon_urls", "i1,i2", "image_urls", "m1,m2"), null);
        idle(0);
        assertSame(a.loader, loader);
        assertTrue(x(201) instanceof NativeAdAssets.Image);
        assertEquals(2, ((List<?>) x(301)).size());
        // The title comes back under 101 and the body under 100.
        assertEquals(Arrays.asList("t", "b", "go", 4.5), Arrays.asList(x(101), x(100), x(102), x(104)));
        View v = new View(act);
        a.registerViews(null, v, null);
        // Clicking the registered view reports a click.
        v.performClick();
        expect("[assets, click]");
        // With an empty icon list, no icon asset is set and assets is logged again.
        a.loadNative(this, act, cfg("icon_urls", ""), null);
        idle(0);
        assertNull(x(201));
        expect("[assets, click, assets]");
    }

    @Test public void unity() {
        var a = new UnityAdapter(); adapter = a;
        // Nothing arrives at 999 ms, and loaded arrives once the 1000 ms refresh_interval is
        // reached.
        a.loadInterstitial(this, act, cfg("app_id", "g", "placement_id", "z", "refresh_interval", "1000"), null);
        idle(999);
        expect("[]");
        idle(1);
        a.show();
        // An empty placement id ends in No fill after the same interval.
        a.loadInterstitial(this, act, cfg("app_id", "g", "placement_id", "", "refresh_interval", "1000"), null);
        idle(1000);
        expect("[loaded, show, closed, No fill]");
    }

    @Test public void vungle() {
        var a = new VungleAdapter(); adapter = a;
        a.loadInterstitial(this, act, cfg("placement_id", "v", "refresh_interval", "500"), null);
        idle(499);
        expect("[]");
        idle(1);
        a.show();
        // After the first ad closes, this show logs No fill, and the empty-placement load adds
        // another.
        a.show();
        a.loadInterstitial(this, act, cfg("placement_id", "", "refresh_interval", "500"), null);
        idle(500);
        expect("[loaded, show, closed, No fill, No fill]");
    }
}

/*
 * Runs under Robolectric as its own InterstitialCallback: four adapters are each loaded, given one
 * second of main-looper time, shown and drained, with any activity they start created and
 * destroyed, so the callbacks print events in the order they arrive. It then posts an event
 * carrying a Writer over two temporary directories, listens on EventBus, and polls until the
 * target directory holds a file to print.
 */
package com.ucweb.union.ads.mediation.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.ucweb.union.a.b;
import com.ucweb.union.a.c;
import com.ucweb.union.a.d;
import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.mediation.api.InterstitialAdapter;
import com.ucweb.union.ads.mediation.api.InterstitialCallback;
import com.ucweb.union.ads.mediation.api.MediationAdapter;
import com.ucweb.union.ads.mediation.config.model.MediationConfig;
import com.ucweb.union.ads.union.InterstitialActivity;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the mediation host for the SDK part of the project: loads and shows an interstitial through each
 * adapter and prints what it hears, then writes two lines through the SDK's writer and keeps a value in its
 * preferences. Run with: mvn test -Dtest=MediationExample
 */
@RunWith(RobolectricTestRunner.class)
public class MediationExample implements InterstitialCallback {

    public void onAdLoaded(MediationAdapter adapter) {
        System.out.println(adapter.getNetworkName() + ": loaded");
    }

    public void onAdShow(MediationAdapter adapter) {
        System.out.println(adapter.getNetworkName() + ": shown");
    }

    public void onClicked(MediationAdapter adapter) {
        System.out.println(adapter.getNetworkName() + ": clicked");
    }

    public void onAdClosed(MediationAdapter adapter) {
        System.out.println(adapter.getNetworkName() + ": closed");
    }

    public void onAdError(MediationAdapter adapter, AdError error) {
        System.out.println(adapter.getNetworkName() + ": error " + error.getErrorMessage());
    }

    @Test
    public void run() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        Map<String, String> settings = new HashMap<>();
        settings.put("app_id", "example-app");
        settings.put("placement_id", "example-placement");
        settings.put("refresh_interval", "1000");
        MediationConfig config = new MediationConfig(settings);

        for (InterstitialAdapter adapter : new InterstitialAdapter[] {
                new AdmobAdapter(), new UnionAdapter(), new UnityAdapter(), new VungleAdapter() }) {
            // No AdExtras are passed; idle(1000) then moves the paused main looper one second
            // ahead, so answers posted there, delayed ones included, run before show.
            adapter.loadInterstitial(this, activity, config, null);
            idle(1000);
            adapter.show();
            // The union network shows its ad in its own activity, which the host starts and closes.
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            // getNextStartedActivity takes the intent off Robolectric's queue, so each started
            // activity is handled once; null means this adapter started none.
            if (started != null) {
                Robolectric.buildActivity(InterstitialActivity.class, started).create().destroy();
            }
            // Runs whatever is already due on the main looper, so events from show and the
            // activity print before the next adapter loads.
            idle(0);
        }

        File work = Files.createTempDirectory("work").toFile();
        File target = Files.createTempDirectory("target").toFile();
        Writer writer = new Writer(work, target);
        EventBus.getDefault().register(this);
        writer.h.add("first line\n");
        writer.h.add("second line\n");
        writer.g_3 = true;
        EventBus.getDefault().post(new com.ucweb.union.base.c.a.b(writer, 4, 0));
        // Up to 100 passes 50 ms apart, about 5 s, ending once target has any entry; each pass
        // idles the main looper so work posted there runs.
        for (int i = 0; i < 100 && target.list().length == 0; i++) {
            Thread.sleep(50);
            idle(0);
        }
        EventBus.getDefault().unregister(this);
        for (File file : target.listFiles()) {
            System.out.println("writer: " + file.getName() + ":\n" + new String(Files.readAllBytes(file.toPath())));
        }

        d preferences = new d("example") {
        };
        preferences.a("launches", 3L);
        System.out.println("preferences: launches = " + preferences.b("launches"));
    }

    /**
     * greenrobot EventBus picks this up by its parameter type and, by default, runs it on the
     * thread that posts the event.
     */
    public void onEvent(b status) {
        System.out.println("writer: status " + status.b);
    }

    /**
     * idleFor advances the main looper's clock by millis and runs every task due by then; with 0
     * it runs only tasks already due.
     */
    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /**
     * Passes example and the two directory paths to c; its overrides answer null for any file
     * array and false for any size.
     */
    static final class Writer extends c {
        Writer(File work, File target) {
            super("example", work.getPath(), target.getPath());
        }

        @Override
        public File a(File[] files) {
            return null;
        }

        @Override
        public boolean a(long size) {
            return false;
        }
    }
}

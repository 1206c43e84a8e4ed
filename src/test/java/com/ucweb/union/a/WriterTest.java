/*
 * Tests that drive c through the default EventBus. The test registers itself to collect the b
 * value of every b event whose a is w, queues lines on w.h, posts state events, and checks which
 * files appear in the work and target folders of a TemporaryFolder. await() polls the main looper
 * until a given code arrives, then returns and clears every code seen so far. A last test checks
 * that longs and strings put through d land in the SharedPreferences file N.
 */
package com.ucweb.union.a;

import static java.util.Arrays.asList;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.os.Looper;
import android.os.Process;

import de.greenrobot.event.EventBus;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WriterTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    /**
     * Codes from events about w; onEvent fills this list and await empties it.
     */
    private final List<Integer> codes = new ArrayList<>();
    private File work, target;
    /**
     * Read at each size check, so a test can lower it after w is built.
     */
    private long limit = Long.MAX_VALUE;
    private c w;

    @Before
    public void setUp() throws IOException {
        work = tmp.newFolder("work");
        target = tmp.newFolder("target");
        EventBus.getDefault().register(this);
        w = writer(work.getPath());
    }

    @After
    public void tearDown() {
        // The default bus is shared by the whole process, so both subscribers are removed to keep
        // stale objects from receiving later tests' events.
        EventBus.getDefault().unregister(this);
        EventBus.getDefault().unregister(w);
    }

    private c writer(String dir) {
        // The anonymous subclass returns the first of the given files, or null when there are
        // none, and reports the size check as true once size reaches limit.
        return new c("p", dir, target.getPath()) {
            public File a(File[] files) { return files.length > 0 ? files[0] : null; }
            public boolean a(long size) { return size >= limit; }
        };
    }

    /**
     * greenrobot EventBus delivers to public methods named onEvent by parameter type; events about
     * any object other than w are ignored.
     */
    public void onEvent(b status) {
        if (status.a == w) codes.add(status.b);
    }

    private void post(int state) {
        // The last constructor argument is always 0 in these tests.
        EventBus.getDefault().post(new com.ucweb.union.base.c.a.b(w, state, 0));
    }

    private void write(String... lines) {
        // Lines are queued directly on the list, and the state 4 post follows so they get written.
        Collections.addAll(w.h, lines);
        post(4);
    }

    private List<Integer> await(int code) throws InterruptedException {
        // Runs at most 500 rounds of 10 ms, about 5 s; a missing code does not fail here but shows
        // up in the caller's assertion.
        for (int i = 0; i < 500 && !codes.contains(code); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            // Sleeping gives work done off the main thread time to post.
            Thread.sleep(10);
        }
        List<Integer> seen = new ArrayList<>(codes);
        codes.clear();
        return seen;
    }

    private static String read(File f) throws IOException {
        return new String(Files.readAllBytes(f.toPath()), "UTF-8");
    }

    private static List<String> contents(File dir) throws IOException {
        List<String> all = new ArrayList<>();
        for (File f : dir.listFiles()) all.add(read(f));
        // Sorted so results do not depend on listing order.
        Collections.sort(all);
        return all;
    }

    @Test
    public void startAdoptsChosenFileForAppending() throws Exception {
        File old = new File(work, "old");
        // A file already in the work folder, which the override returns as the first file.
        Files.write(old.toPath(), "x".getBytes());
        assertTrue(EventBus.getDefault().isRegistered(w));
        post(1);
        assertEquals(asList(-100), await(-100));
        assertTrue(w.e);
        assertFalse(w.d);
        write("y");
        assertEquals(asList(-102), await(-102));
        // No new file was made; "y" was appended after the existing "x".
        assertEquals(asList("old"), asList(work.list()));
        assertEquals("xy", read(old));
    }

    @Test
    public void writeOpensNamedFileAndWritesQueue() throws Exception {
        write("a\n", "b\n");
        assertEquals(asList(-102), await(-102));
        File[] files = work.listFiles();
        assertEquals(1, files.length);
        // The new file's name joins p, the process id and a number with dashes.
        assertTrue(files[0].getName().matches("p-" + Process.myPid() + "-\\d+"));
        assertEquals("a\nb\n", read(files[0]));
        assertTrue(w.h.isEmpty());
    }

    @Test
    public void fullFileIsMovedToTargetAndNextLinesGoToNewFile() throws Exception {
        // "abc" is 3 bytes and 3 >= 3, so the size check passes right after writing.
        limit = 3;
        write("abc");
        assertEquals(asList(-101), await(-101));
        write("d");
        assertEquals(asList(-102), await(-102));
        assertEquals(asList("abc"), contents(target));
        // "d" went into a fresh file in work while the full one moved to target.
        assertEquals(asList("d"), contents(work));
    }

    @Test
    public void flushMovesCurrentFileToTarget() throws Exception {
        // With g_3 set, the first write ends with -101 and the file in target, as asserted below.
        w.g_3 = true;
        write("a");
        assertEquals(asList(-101), await(-101));
        assertEquals(asList("a"), contents(target));
        post(8);
        assertFalse(w.g_3);
        // This state 8 post clears g_3 and reports no code.
        assertEquals(asList(), codes);
        write("b");
        await(-102);
        // "c" is queued without a post of its own; state 8 then yields -101 followed by -102.
        w.h.add("c");
        post(8);
        assertEquals(asList(-101, -102), await(-102));
        assertEquals(asList("a", "b"), contents(target));
        assertEquals(asList("c"), contents(work));
    }

    @Test
    public void closeMovesCurrentFileToTarget() throws Exception {
        write("a");
        await(-102);
        // Called directly, so the move is checked without waiting.
        w.e();
        assertEquals(asList("a"), contents(target));
        assertEquals(0, work.list().length);
    }

    @Test
    public void noWriterOrNothingQueuedDropsQueue() {
        // Posting with nothing queued leaves f false.
        post(4);
        assertFalse(w.f);
        // Removed before replacement, so tearDown unregisters the new w.
        EventBus.getDefault().unregister(w);
        // A work folder that does not exist.
        w = writer(new File(work, "missing").getPath());
        write("a", "b");
        // The queue is emptied even though nothing could be written.
        assertTrue(w.h.isEmpty());
        assertFalse(w.f);
        assertEquals(asList(), codes);
    }

    @Test
    public void preferencesKeepLongsAndStrings() {
        // The empty braces make an anonymous subclass.
        d prefs = new d("N") {};
        prefs.a("n", 5L);
        prefs.a("s", "v");
        SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("N", 0);
        assertEquals(5L, sp.getLong("n", 0));
        assertEquals("v", sp.getString("s", null));
        assertEquals(5L, prefs.b("n"));
        assertEquals("v", prefs.b("s", "x"));
        // A missing long reads back as 0, and a missing string returns the given default.
        assertEquals(0L, prefs.b("m"));
        assertEquals("x", prefs.b("m", "x"));
    }
}

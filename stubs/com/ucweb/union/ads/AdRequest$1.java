/*
 * Stand-in for the union ad SDK's helper class of this name (an ad service, not rebuilt): the application
 * context that UnionAdsSdk.start keeps, and small helpers. It has no anonymous classes, since javac would
 * give them names of this form.
 */
package com.ucweb.union.ads;

import android.content.Context;
import android.os.Build;

import com.ucweb.union.base.component.UiHandler;
import com.ucweb.union.base.thread.UiThreadChecker;

import java.io.Closeable;
import java.io.IOException;

public final class AdRequest$1 {
    public static Context appContext;

    private AdRequest$1() {
    }

    public static void closeQuietly(Closeable closeable) {
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }

    public static boolean sdk(int level) {
        return Build.VERSION.SDK_INT >= level;
    }

    public static void runOnUIThread(Runnable runnable) {
        if (UiThreadChecker.isUiThread()) {
            runnable.run();
        } else {
            UiHandler.post(runnable);
        }
    }
}

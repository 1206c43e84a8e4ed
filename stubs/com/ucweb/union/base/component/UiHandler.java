/* Stand-in for the union ad SDK's UiHandler (an ad service, not rebuilt): runs work on the main looper. */
package com.ucweb.union.base.component;

import android.os.Handler;
import android.os.Looper;

public final class UiHandler {
    private UiHandler() {
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    public static void postDelayed(Runnable runnable, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(runnable, delayMillis);
    }
}

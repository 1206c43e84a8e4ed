/* Stand-in for the union ad SDK's UiThreadChecker (an ad service, not rebuilt). */
package com.ucweb.union.base.thread;

import android.os.Looper;

public final class UiThreadChecker {
    private UiThreadChecker() {
    }

    public static boolean isUiThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}

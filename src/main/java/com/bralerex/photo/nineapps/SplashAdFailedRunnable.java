package com.bralerex.photo.nineapps;

/**
 * Runs 3 s after a failed load and leaves only if adShowing is still true.
 */
class SplashAdFailedRunnable implements java.lang.Runnable {
    final SplashAdListener outer;

    SplashAdFailedRunnable(SplashAdListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (outer.activity.adShowing) {
            outer.activity.goHome();
        }
    }
}

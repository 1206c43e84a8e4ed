package com.bralerex.photo.nineapps;

/**
 * Runs 3 s after a failed load and leaves only if waitingForAd is still true.
 */
class SplashAdFailedRunnable implements Runnable {
    final SplashAdListener outer;

    SplashAdFailedRunnable(SplashAdListener outer) {
        this.outer = outer;
    }

    @Override
    public void run() {
        if (outer.activity.waitingForAd) {
            outer.activity.goHome();
        }
    }
}

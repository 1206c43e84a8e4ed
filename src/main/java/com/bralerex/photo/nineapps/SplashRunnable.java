package com.bralerex.photo.nineapps;

/**
 * Fallback timer: goes home only while waitingForAd is still true.
 */
class SplashRunnable implements Runnable {
    final SplashActivity activity;

    SplashRunnable(SplashActivity activity) {
        this.activity = activity;
    }

    public void run() {
        if (activity.waitingForAd) {
            activity.goHome();
        }
    }
}

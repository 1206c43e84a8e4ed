/*
 * AdMob listener for SplashActivity's interstitial. A loaded ad is shown if the splash is still
 * waiting. Closing the ad goes home. A load failure schedules SplashAdFailedRunnable, which goes
 * home 3 seconds later if the splash is still waiting.
 */
package com.bralerex.photo.nineapps;

import android.os.Handler;

import com.google.android.gms.ads.AdListener;

class SplashAdListener extends AdListener {
    final SplashActivity activity;

    SplashAdListener(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onAdClosed() {
        activity.goHome();
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // new Handler() binds to the calling thread's Looper, so this callback must arrive on a
        // thread that has one.
        Handler handler = new Handler();
        handler.postDelayed(new SplashAdFailedRunnable(this), 3000);
    }

    @Override
    public void onAdLeftApplication() {
        super.onAdLeftApplication();
    }

    @Override
    public void onAdLoaded() {
        // Clearing waitingForAd first stops the fallback runnables from also going home.
        if (activity.adInterstitial.isLoaded() && activity.waitingForAd) {
            activity.waitingForAd = false;
            activity.adInterstitial.show();
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
    }
}

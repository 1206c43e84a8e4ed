/*
 * Stand-in for Unity Ads (outside SDK, no registry serves it): init fetches later on the main looper, as from
 * a network, an empty ad for a non-empty game id; a zone can be set when it has a name; show plays the ad at
 * once (shown, started, completed, hidden). Nothing is fetched.
 */
package com.unity3d.ads.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public final class UnityAds {
    private static Activity activity;
    private static IUnityAdsListener listener;
    private static boolean fetched;
    private static String zone;

    private UnityAds() {
    }

    public static void changeActivity(Activity current) {
        activity = current;
    }

    public static boolean init(Activity current, final String gameId, final IUnityAdsListener adsListener) {
        activity = current;
        listener = adsListener;
        fetched = false;
        zone = null;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                fetched = !TextUtils.isEmpty(gameId);
                if (fetched) {
                    adsListener.onFetchCompleted();
                } else {
                    adsListener.onFetchFailed();
                }
            }
        });
        return true;
    }

    public static boolean canShow() {
        return fetched && activity != null;
    }

    public static boolean setZone(String zoneId) {
        if (TextUtils.isEmpty(zoneId)) {
            return false;
        }
        zone = zoneId;
        return true;
    }

    public static boolean show() {
        if (!canShow() || zone == null) {
            return false;
        }
        fetched = false;
        listener.onShow();
        listener.onVideoStarted();
        listener.onVideoCompleted(zone, false);
        listener.onHide();
        return true;
    }
}

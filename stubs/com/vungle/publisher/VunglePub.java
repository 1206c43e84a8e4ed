/*
 * Stand-in for Vungle's VunglePub (outside SDK, no registry serves it): init loads later on the main looper,
 * as from a network, an empty ad for a non-empty app id; playAd plays it at once (start, view, end) or reports
 * it unavailable. Nothing is fetched.
 */
package com.vungle.publisher;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class VunglePub {
    private static final VunglePub INSTANCE = new VunglePub();

    private final AdConfig globalAdConfig = new AdConfig();
    private EventListener[] listeners = new EventListener[0];
    private boolean playable;

    public static VunglePub getInstance() {
        return INSTANCE;
    }

    public boolean init(Context context, final String appId) {
        playable = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            public void run() {
                playable = !TextUtils.isEmpty(appId);
                for (EventListener listener : listeners) {
                    listener.onAdPlayableChanged(playable);
                }
            }
        });
        return true;
    }

    public AdConfig getGlobalAdConfig() {
        return globalAdConfig;
    }

    public void setEventListeners(EventListener... eventListeners) {
        listeners = eventListeners;
    }

    public boolean isAdPlayable() {
        return playable;
    }

    public void playAd() {
        if (!playable) {
            for (EventListener listener : listeners) {
                listener.onAdUnavailable("No ad is loaded");
            }
            return;
        }
        playable = false;
        for (EventListener listener : listeners) {
            listener.onAdStart();
            listener.onVideoView(true, 0, 0);
            listener.onAdEnd(true);
        }
    }
}

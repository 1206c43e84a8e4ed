/*
 * Part of the Google Mobile Ads stand-in (outside SDK, no registry serves it): an ad's listener and
 * whether it has loaded. A load answers later on the main looper, as a network would, and fails with
 * ERROR_CODE_NETWORK_ERROR when the device has no connected network; a newer load replaces a pending one.
 * Nothing is fetched.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

final class AdState {
    static final int ERROR_CODE_INTERNAL_ERROR = 0;
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    AdListener listener;
    boolean loaded;
    private int loads;

    static boolean connected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }

    void load(final Context context, AdRequest adRequest) {
        loaded = false;
        final int load = ++loads;
        later(new Runnable() {
            public void run() {
                if (load != loads) {
                    return;
                }
                loaded = connected(context);
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }
}

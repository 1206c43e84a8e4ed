/*
 * Part of the Google Mobile Ads stand-in (outside SDK, no registry serves it): answers a request later on
 * the main looper, as a network would, and fails it with ERROR_CODE_NETWORK_ERROR when the device has no
 * connected network. Nothing is fetched.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

final class AdNetwork {
    static final int ERROR_CODE_INTERNAL_ERROR = 0;
    static final int ERROR_CODE_NETWORK_ERROR = 2;

    private AdNetwork() {
    }

    static boolean connected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    static void later(Runnable answer) {
        new Handler(Looper.getMainLooper()).post(answer);
    }
}

/* Stand-in for the union ad SDK's entry point (an ad service, not rebuilt): start keeps the application context for the SDK. */
package com.ucweb.union.ads;

import android.content.Context;

public final class UnionAdsSdk {
    private UnionAdsSdk() {
    }

    public static void start(Context context) {
        AdRequest$1.appContext = context.getApplicationContext();
    }
}

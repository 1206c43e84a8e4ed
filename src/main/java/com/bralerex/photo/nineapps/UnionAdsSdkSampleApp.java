package com.bralerex.photo.nineapps;

import android.app.Application;

import com.ucweb.union.ads.UnionAdsSdk;

/**
 * A simple {@link Application} class which initializes UC Union AD SDK's
 * states.
 */
public class UnionAdsSdkSampleApp extends Application {

    /**
     * Application.onCreate runs before any activity, so the SDK is started before ads are
     * requested.
     */
    @Override
    public void onCreate() {
        super.onCreate();

        // Initialize the SDK when the application starts.
        UnionAdsSdk.start(this);
    }
}

/* Stand-in for Google Mobile Ads' AdView (outside SDK, no registry serves it): a plain view that draws nothing; a load answers later. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdSize adSize;
    private String adUnitId;
    private AdListener listener;
    private AdRequest request;
    private boolean loaded;
    private int loads;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        this.adSize = adSize;
    }

    public AdSize getAdSize() {
        return adSize;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    public AdRequest getRequest() {
        return request;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
        final int load = ++loads;
        AdNetwork.later(new Runnable() {
            public void run() {
                // A newer load replaces this one.
                if (load != loads) {
                    return;
                }
                loaded = AdNetwork.connected(getContext());
                if (listener == null) {
                    return;
                }
                if (loaded) {
                    listener.onAdLoaded();
                } else {
                    listener.onAdFailedToLoad(AdNetwork.ERROR_CODE_NETWORK_ERROR);
                }
            }
        });
    }
}

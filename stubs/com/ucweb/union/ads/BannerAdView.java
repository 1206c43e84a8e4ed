/* Stand-in for the union ad SDK's BannerAdView (an ad service, not rebuilt): a plain view that draws nothing and keeps its request. */
package com.ucweb.union.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    private AdRequest request;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AdRequest getRequest() {
        return request;
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }
}

/* Stand-in for the union ad SDK's BannerAdView (an ad service, not rebuilt): a plain view that draws nothing; a load shows nothing. */
package com.ucweb.union.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BannerAdView extends FrameLayout {
    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(AdRequest request) {
    }
}

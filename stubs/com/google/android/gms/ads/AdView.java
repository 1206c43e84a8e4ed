/* Stand-in for Google Mobile Ads' AdView (outside SDK, no registry serves it): a plain view that draws nothing; a load answers later. */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private final AdState state = new AdState();

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSize(AdSize adSize) {
        // The view draws nothing, so the size is not kept.
    }

    public void setAdUnitId(String adUnitId) {
        // Nothing reads the unit back.
    }

    public void setAdListener(AdListener listener) {
        state.listener = listener;
    }

    public void loadAd(AdRequest request) {
        state.load(getContext(), request);
    }
}

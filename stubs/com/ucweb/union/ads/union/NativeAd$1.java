/* Stand-in for the union ad SDK's click handler of a native ad's views (an ad service, not rebuilt): a click reports onClick. */
package com.ucweb.union.ads.union;

import android.view.View;

public final class NativeAd$1 implements View.OnClickListener {
    private final NativeAd ad;

    public NativeAd$1(NativeAd ad) {
        this.ad = ad;
    }

    @Override
    public void onClick(View view) {
        ad.listener.onClick();
    }
}

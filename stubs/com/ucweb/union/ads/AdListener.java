/* Stand-in for the union ad SDK's AdListener (an ad service, not rebuilt). */
package com.ucweb.union.ads;

public interface AdListener {
    void onAdClicked(UnionAd ad);

    void onAdClosed(UnionAd ad);

    void onAdError(UnionAd ad, AdError error);

    void onAdLoaded(UnionAd ad);

    void onAdShowed(UnionAd ad);
}

/* Stand-in for the union ad SDK's LoadedAd (an ad service, not rebuilt): an ad that has loaded and can be shown. */
package com.ucweb.union.ads.union;

public interface LoadedAd {
    void show();
}

/* Stand-in for the union ad SDK's own-network ad listener (an ad service, not rebuilt). */
package com.ucweb.union.ads.union;

import com.ucweb.union.ads.AdError;

public interface UnionAdListener {
    void onShow();

    void onDismiss();

    void onClick();

    void onError(AdError error);

    void onLoaded(LoadedAd ad);
}

/*
 * Checks once, after the adapter's delay, whether Vungle has a playable ad. It reports loaded if
 * so and NO_FILL otherwise.
 */
package com.ucweb.union.ads.mediation.adapter;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.mediation.api.InterstitialCallback;
import com.vungle.publisher.VunglePub;

final class VunglePlayableCheck implements Runnable
{
    private VunglePub pub;
    private VungleAdapter adapter;
    private InterstitialCallback callback;

    VunglePlayableCheck(VungleAdapter adapter, VunglePub pub, InterstitialCallback callback)
    {
        this.adapter = adapter;
        this.pub = pub;
        this.callback = callback;
    }

    @Override
    public final void run()
    {
        // Unlike the Unity check, nothing here catches exceptions.
        if(pub.isAdPlayable())
        {
            callback.onAdLoaded(adapter);
        }
        else
        {
            callback.onAdError(adapter, AdError.NO_FILL);
        }
    }
}

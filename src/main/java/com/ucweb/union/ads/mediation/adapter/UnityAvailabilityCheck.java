/*
 * Decides once whether a Unity Ads interstitial is ready, and reports either loaded or NO_FILL to
 * the adapter's callback.
 */
package com.ucweb.union.ads.mediation.adapter;

import com.ucweb.union.ads.AdError;
import com.unity3d.ads.android.UnityAds;

final class UnityAvailabilityCheck implements Runnable
{
    private UnityAdapter adapter;

    UnityAvailabilityCheck(UnityAdapter adapter)
    {
        this.adapter = adapter;
    }

    @Override
    public final void run()
    {
        try
        {
            // setZone is only tried when canShow() is true. For example, canShow() returning false
            // gives NO_FILL without touching the zone.
            if(UnityAds.canShow() && UnityAds.setZone(adapter.config.getString("placement_id")))
            {
                adapter.callback.onAdLoaded(adapter);
            }
            else
            {
                adapter.callback.onAdError(adapter, AdError.NO_FILL);
            }
        }
        catch(Throwable e)
        {
            // failures of the availability check are ignored
        }
    }
}

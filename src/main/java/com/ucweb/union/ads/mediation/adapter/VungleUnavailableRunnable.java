/*
 * Reports NO_FILL for an unavailable Vungle ad on the UI thread, as posted by
 * VungleEventListener.onAdUnavailable.
 */
package com.ucweb.union.ads.mediation.adapter;

import com.ucweb.union.ads.AdError;

final class VungleUnavailableRunnable implements Runnable
{
    private VungleEventListener parent;
    VungleUnavailableRunnable(VungleEventListener parent)
    {
        this.parent = parent;
    }

    @Override
    public final void run()
    {
        parent.callback.onAdError(parent.adapter, AdError.NO_FILL);
    }
}

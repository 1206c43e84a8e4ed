package com.ucweb.union.ads.mediation.adapter;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.mediation.api.AdapterCallback;

/**
 * Posted by the union listeners, and hands an error to the callback on the UI thread.
 */
final class UnionErrorRunnable implements Runnable
{
    private UnionAdapter adapter;
    private AdapterCallback callback;
    private AdError error;

    UnionErrorRunnable(UnionAdapter adapter, AdapterCallback callback, AdError error)
    {
        this.adapter = adapter;
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run()
    {
        callback.onAdError(adapter, error);
    }
}

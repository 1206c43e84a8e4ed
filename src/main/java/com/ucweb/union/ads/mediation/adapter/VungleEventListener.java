/*
 * Forwards Vungle start, end and unavailable events to the interstitial callback on the UI thread
 * through small runnables. Playable changes and video progress are ignored.
 */
package com.ucweb.union.ads.mediation.adapter;

import com.ucweb.union.ads.AdRequest$1;
import com.ucweb.union.ads.mediation.api.InterstitialCallback;
import com.vungle.publisher.EventListener;

final class VungleEventListener implements EventListener
{
    final VungleAdapter adapter;
    final InterstitialCallback callback;

    VungleEventListener(VungleAdapter adapter, InterstitialCallback callback)
    {
        this.adapter = adapter;
        this.callback = callback;
    }

    @Override
    public final void onAdEnd(boolean wasSuccessfulView)
    {
        // Reported as closed whether or not the view counted as successful.
        AdRequest$1.runOnUIThread(new VungleEndRunnable(this));
    }

    @Override
    public final void onAdPlayableChanged(boolean isAdPlayable)
    {
    }

    @Override
    public final void onAdStart()
    {
        AdRequest$1.runOnUIThread(new VungleStartRunnable(this));
    }

    @Override
    public final void onAdUnavailable(String reason)
    {
        // Any unavailability reason becomes NO_FILL, and the reason text is dropped.
        AdRequest$1.runOnUIThread(new VungleUnavailableRunnable(this));
    }

    @Override
    public final void onVideoView(boolean isCompletedView, int watchedMillis, int videoDurationMillis)
    {
    }
}

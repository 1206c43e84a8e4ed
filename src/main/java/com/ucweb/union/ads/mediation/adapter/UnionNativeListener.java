/*
 * Turns union native-ad events into NativeCallback calls. Once the ad has loaded, it copies the ad
 * content into an AdExtras for the callback. Errors follow the same UI-thread rule as in the other
 * union listeners.
 */
package com.ucweb.union.ads.mediation.adapter;

import com.ucweb.union.ads.AdError;
import com.ucweb.union.ads.NativeAdAssets;
import com.ucweb.union.ads.mediation.api.NativeCallback;
import com.ucweb.union.ads.union.LoadedAd;
import com.ucweb.union.ads.union.UnionAdListener;
import com.ucweb.union.ads.union.model.NativeAdContent;
import com.ucweb.union.base.component.UiHandler;
import com.ucweb.union.base.data.AdExtras;
import com.ucweb.union.base.thread.UiThreadChecker;

import java.util.List;

final class UnionNativeListener implements UnionAdListener
{
    private UnionAdapter adapter;
    private NativeCallback listener;

    UnionNativeListener(UnionAdapter adapter, NativeCallback listener)
    {
        this.adapter = adapter;
        this.listener = listener;
    }

    @Override
    public final void onShow()
    {
        listener.onAdShow(adapter);
    }

    /**
     * Dismissal has no native callback and is ignored.
     */
    @Override
    public final void onDismiss()
    {
    }

    @Override
    public final void onClick()
    {
        listener.onClicked(adapter);
    }

    @Override
    public final void onError(final AdError error)
    {
        Runnable r = new UnionErrorRunnable(adapter, listener, error);
        // On the UI thread the error runnable runs inline. From any other thread it is posted.
        if(UiThreadChecker.isUiThread())
        {
            r.run();
        }
        else
        {
            UiHandler.post(r);
        }
    }

    @Override
    public final void onLoaded(LoadedAd ad)
    {
        // The content comes from the adapter's stored nativeAd, not from the ad argument, so
        // loadNative() must have assigned that field first.
        NativeAdContent content = adapter.nativeAd.content;
        AdExtras extras = new AdExtras();
        List<NativeAdAssets.Image> imagesList = content.getIcons();
        // Only the first icon is kept. A null or empty icon list stores null under 201.
        extras.put(201,  imagesList == null || imagesList.isEmpty() ? null : imagesList.get(0));
        // Images, texts and rating are stored without checks. The keys match those
        // AdmobNativeAdListener fills, except key 105, which is not set here.
        extras.put(301, content.getImages());
        extras.put(101, content.getTitle());
        extras.put(100, content.getBody());
        extras.put(102, content.getCallToAction());
        extras.put(104, content.getRating());
        // Only the assets are reported. This listener makes no onAdLoaded call afterwards.
        listener.onAssetsLoaded(adapter, adapter.loader, extras);
    }
}

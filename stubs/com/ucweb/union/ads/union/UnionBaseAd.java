/*
 * Part of the stand-in for the union ad SDK's own-network ads (an ad service, not rebuilt): loader.load()
 * answers later on the main looper with the ad, as from a network; showing reports onShow. Nothing is fetched.
 */
package com.ucweb.union.ads.union;

import com.ucweb.union.base.component.UiHandler;

public abstract class UnionBaseAd implements LoadedAd {
    final UnionAdListener listener;
    public final Loader loader = new Loader();

    UnionBaseAd(UnionAdListener listener) {
        this.listener = listener;
    }

    @Override
    public void show() {
        listener.onShow();
    }

    public final class Loader {
        public void load() {
            UiHandler.post(new Runnable() {
                public void run() {
                    listener.onLoaded(UnionBaseAd.this);
                }
            });
        }
    }
}

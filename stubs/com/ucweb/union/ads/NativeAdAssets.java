/* Stand-in for the union ad SDK's NativeAdAssets (an ad service, not rebuilt): an image; nothing reads its url and scale back. */
package com.ucweb.union.ads;

public final class NativeAdAssets {
    private NativeAdAssets() {
    }

    public static final class Image {
        public Image(String url, double scale) {
        }
    }
}

/* Stand-in for the union ad SDK's NativeAdAssets (an ad service, not rebuilt): an image is its url and scale. */
package com.ucweb.union.ads;

public final class NativeAdAssets {
    private NativeAdAssets() {
    }

    public static final class Image {
        private final String url;
        private final double scale;

        public Image(String url, double scale) {
            this.url = url;
            this.scale = scale;
        }

        public String getUrl() {
            return url;
        }
    }
}

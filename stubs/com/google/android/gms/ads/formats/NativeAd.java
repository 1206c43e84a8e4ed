/* Stand-in for Google Mobile Ads' NativeAd (outside SDK, no registry serves it): an image is its Uri (b) and scale (c). */
package com.google.android.gms.ads.formats;

import android.net.Uri;

public abstract class NativeAd {
    public static class Image {
        private final Uri uri;
        private final double scale;

        public Image(Uri uri, double scale) {
            this.uri = uri;
            this.scale = scale;
        }

        public Uri b() {
            return uri;
        }

        public double c() {
            return scale;
        }
    }
}

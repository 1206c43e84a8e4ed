/* Stand-in for Google Mobile Ads' NativeAd (outside SDK, no registry serves it): an image gives its Uri (b) and scale (c). */
package com.google.android.gms.ads.formats;

import android.net.Uri;

public abstract class NativeAd {
    public abstract static class Image {
        public abstract Uri b();

        public abstract double c();
    }
}

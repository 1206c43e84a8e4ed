/* Stand-in for Google Mobile Ads' AdSize (outside SDK, no registry serves it): g is the standard 320x50 banner. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize g = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}

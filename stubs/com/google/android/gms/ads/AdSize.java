/* Stand-in for Google Mobile Ads' AdSize (outside SDK, no registry serves it): g is the standard banner; the stand-in draws nothing, so it holds no size. */
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize g = new AdSize();
}

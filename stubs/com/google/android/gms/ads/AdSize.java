// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdSize (not served): the standard banner size.
package com.google.android.gms.ads;

public final class AdSize {
    public static final AdSize BANNER = new AdSize();
}

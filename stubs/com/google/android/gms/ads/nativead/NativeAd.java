// Stand-in for Google Mobile Ads' com.google.android.gms.ads.nativead.NativeAd (not served): the
// stand-in AdLoader never delivers one; only the members the app reads.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String getHeadline();
    public abstract String getBody();
    public abstract String getCallToAction();
    public abstract String getStore();
    public abstract String getAdvertiser();
    public abstract Double getStarRating();
    public abstract Image getIcon();
    public abstract void destroy();

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}

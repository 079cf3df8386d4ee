// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdLoader (native ads; not served): a
// load reports NO_FILL to the AdListener and never delivers an ad.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.nativead.NativeAd;

public class AdLoader {
    private final AdListener listener;
    AdLoader(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        if (listener != null) LoadAdError.deliver(() -> listener.onAdFailedToLoad(LoadAdError.NO_FILL));
    }

    public static class Builder {
        private AdListener listener;
        public Builder(Context context, String adUnitId) {}
        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener onLoaded) { return this; }
        public Builder withAdListener(AdListener listener) { this.listener = listener; return this; }
        public AdLoader build() { return new AdLoader(listener); }
    }
}

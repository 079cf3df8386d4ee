// Stand-in for Google Mobile Ads' com.google.android.gms.ads.AdView (banner; not served): a load
// reports NO_FILL to the AdListener and never shows an ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    private AdListener listener;

    public AdView(Context context) { super(context); }

    public void setAdSize(AdSize adSize) {}
    public void setAdUnitId(String adUnitId) {}
    public void setAdListener(AdListener listener) { this.listener = listener; }

    public void loadAd(AdRequest request) {
        if (listener != null) LoadAdError.deliver(() -> listener.onAdFailedToLoad(LoadAdError.NO_FILL));
    }
}

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.MobileAds (not served): initialisation
// completes at once; no ad network is reached.
package com.google.android.gms.ads;

import android.content.Context;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {
    private static final InitializationStatus STATUS = new InitializationStatus() {};

    public static void initialize(Context context) { initialize(context, null); }

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        if (listener != null) listener.onInitializationComplete(STATUS);
    }
}

// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (not served). Every load of
// the stand-in SDK ends with NO_FILL, delivered on the main thread after the load call returns.
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public class LoadAdError extends AdError {
    public static final LoadAdError NO_FILL =
        new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");

    /** Stand-in helper: load results reach the caller later on the main thread, as the real SDK's do. */
    public static void deliver(Runnable result) { new Handler(Looper.getMainLooper()).post(result); }

    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }
}

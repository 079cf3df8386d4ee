// Stand-in for Google Mobile Ads' com.google.android.gms.ads.LoadAdError (not served). Every load of
// the stand-in SDK ends with NO_FILL.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {
    public static final LoadAdError NO_FILL =
        new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No fill.", "com.google.android.gms.ads");

    public LoadAdError(int code, String message, String domain) { super(code, message, domain); }
}

// Stand-in for UMP's com.google.android.ump.ConsentInformation (not served): every update reports
// success with status NOT_REQUIRED, and ads may be requested.
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
    public @interface ConsentStatus { int UNKNOWN = 0; int NOT_REQUIRED = 1; int REQUIRED = 2; int OBTAINED = 3; }

    public interface OnConsentInfoUpdateSuccessListener { void onConsentInfoUpdateSuccess(); }

    public interface OnConsentInfoUpdateFailureListener { void onConsentInfoUpdateFailure(FormError error); }

    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
            OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    public int getConsentStatus() { return ConsentStatus.NOT_REQUIRED; }
    public boolean canRequestAds() { return true; }
}

// Stand-in for UMP's com.google.android.ump.ConsentForm (not served): only its dismissal listener;
// with consent never required no form is shown.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener { void onConsentFormDismissed(FormError error); }
}

// Stand-in for Firebase Analytics' com.google.firebase.analytics.FirebaseAnalytics (not served):
// events go to the log, nowhere else.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static final FirebaseAnalytics INSTANCE = new FirebaseAnalytics();

    public static FirebaseAnalytics getInstance(Context context) { return INSTANCE; }

    public void logEvent(String name, Bundle params) { Log.d("FirebaseAnalytics", name + " " + params); }
}

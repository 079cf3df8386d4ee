// Stand-in for Google's User Messaging Platform (com.google.android.ump, not served): consent is
// never required here, so no form is ever shown.
package com.google.android.ump;

import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new ConsentInformation();

    public static ConsentInformation getConsentInformation(Context context) { return INFORMATION; }
}

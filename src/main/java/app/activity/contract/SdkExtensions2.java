package app.activity.contract;

import android.os.ext.SdkExtensions;

public final class SdkExtensions2 {
    // Extension version for API level 30 (Android R).
    public static int getExtensionVersionR() {
        // SdkExtensions exists only from API 30, so callers must check the platform version first.
        return SdkExtensions.getExtensionVersion(30);
    }
}

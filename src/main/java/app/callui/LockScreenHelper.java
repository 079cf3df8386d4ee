/*
 * Lets a CallActivity appear over the lock screen by setting its show-when-locked flag.
 */
package app.callui;

import elvilix.colorcall.privarix.screens.call.CallActivity;

public final class LockScreenHelper {
    public static void enableShowWhenLocked(CallActivity activity) {
        activity.setShowWhenLocked(true);
    }
}

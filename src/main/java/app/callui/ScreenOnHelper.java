/*
 * Makes a CallActivity turn the screen on when it is shown.
 */
package app.callui;

import elvilix.colorcall.privarix.screens.call.CallActivity;

public final class ScreenOnHelper {
    public static void enableTurnScreenOn(CallActivity activity) {
        activity.setTurnScreenOn(true);
    }
}

/*
 * Back-press callback created enabled whose empty handler consumes back presses, so they do
 * nothing.
 */
package app.callui;

public final class EnabledBackHandler extends androidx.activity.OnBackPressedCallback {

    public EnabledBackHandler() {
        super(true);
    }

    @Override
    public final void handleOnBackPressed() {

    }
}

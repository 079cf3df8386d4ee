/*
 * Back-press callback that is created enabled and whose handler does nothing, so any back press it
 * receives is swallowed.
 */
package app.paywall;

import androidx.activity.OnBackPressedCallback;

public final class PaywallBackCallback extends OnBackPressedCallback {

    public PaywallBackCallback() {
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
        // Disable back button
    }

}

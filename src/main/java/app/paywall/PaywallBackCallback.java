package app.paywall;

import navigation.BackPressCallback;

public final class PaywallBackCallback extends BackPressCallback {

    public PaywallBackCallback() {
        // Passing true turns the callback on at once, so back is caught from the start.
        super(true);
    }

    @Override
    public void handleOnBackPressed() {
        // Disable back button
    }

}

/*
 * Handles back presses on CallDetailActivity by finishing it and removing its whole task, so it
 * does not stay in the recents list.
 */
package app.calldetail;

import elvilix.colorcall.privarix.screens.detail.CallDetailActivity;

import androidx.activity.OnBackPressedCallback;

public final class BackPressCallback extends OnBackPressedCallback {
    public final CallDetailActivity activity;

    public BackPressCallback(CallDetailActivity callDetailActivity) {
        // Passing true makes the handler active as soon as it is constructed.
        super(true);
        this.activity = callDetailActivity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.finishAndRemoveTask();
    }
}

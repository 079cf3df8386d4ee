/*
 * Back-press handler, enabled from construction, that always finishes the given activity.
 */
package app.picker.effect;

import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity;

import androidx.activity.OnBackPressedCallback;

public final class IxteNexBackCallback extends OnBackPressedCallback {

    public final IxteNexActivity activity;

    public IxteNexBackCallback(IxteNexActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        activity.finish();
    }
}

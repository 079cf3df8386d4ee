/*
 * Back-press handler for the language screen, enabled from construction. It closes the activity
 * only when openedFromStart holds false.
 */
package app.language.ads;

import elvilix.colorcall.privarix.screens.language.LanguageActivity;

import androidx.activity.OnBackPressedCallback;

public final class LanguageBackCallback extends OnBackPressedCallback {

    public final LanguageActivity activity;

    public LanguageBackCallback(LanguageActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // The LiveData value is unboxed, so a null value throws NullPointerException; when it is
        // true the press is consumed and nothing happens.
        if (!(Boolean) activity.openedFromStart.getValue()) {
            activity.finish();
        }
    }
}

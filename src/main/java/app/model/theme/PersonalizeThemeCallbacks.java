/*
 * Ad show listener for PersonalizeThemeActivity: dismissal and a failure to show both finish the
 * activity, so the screen ends whichever way the ad goes.
 */
package app.model.theme;

import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity;

import ads.ShowListener;
import app.dispatch.AdInfo;
import app.dispatch.LoadError;

public final class PersonalizeThemeCallbacks implements ShowListener {
    public final PersonalizeThemeActivity activity;

    public PersonalizeThemeCallbacks(PersonalizeThemeActivity personalizeThemeActivity) {
        this.activity = personalizeThemeActivity;
    }

    @Override
    public final void onDismissed() {
        this.activity.finish();
    }

    @Override
    public final void onFailed(LoadError loadError) {
        this.activity.finish();
    }

    /**
     * Clicks and shown events leave the screen open.
     */
    @Override
    public final void onClicked() {
    }

    @Override
    public final void onShown(AdInfo adInfo) {
    }
}

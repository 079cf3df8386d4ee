/*
 * Back callback for the personalize-theme screen; it holds the activity and forwards every
 * handleBack call to ContactThemeActionsKt.handleBackNavigation, which decides the back behavior.
 */
package app.model.theme;

import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity;

import navigation.BackCallback;

public final class PersonalizeBackHandler extends BackCallback {
    public final PersonalizeThemeActivity activity;

    public PersonalizeBackHandler(PersonalizeThemeActivity personalizeThemeActivity) {
        super(true);
        this.activity = personalizeThemeActivity;
    }

    @Override
    public final void handleBack() {
        ContactThemeActionsKt.handleBackNavigation(this.activity);
    }
}

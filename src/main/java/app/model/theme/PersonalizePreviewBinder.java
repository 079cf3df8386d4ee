/*
 * Puts a delivered BannerView into the personalize-theme screen's top bar actionsLayout.
 */
package app.model.theme;

import elvilix.colorcall.privarix.screens.personalize.PersonalizeThemeActivity;

import androidx.datastore.preferences.protobuf.j1_2;

import app.binding.TopBarBinding;
import app.dispatch.BannerView;
import app.ui.BaseActivity;

public final class PersonalizePreviewBinder extends j1_2 {
    public final PersonalizeThemeActivity activity;

    public PersonalizePreviewBinder(PersonalizeThemeActivity personalizeThemeActivity) {
        super();
        this.activity = personalizeThemeActivity;
    }

    @Override
    public final void b(BannerView bannerView) {
        // Existing views are removed first, so repeated calls keep one banner; getBinding must
        // return a TopBarBinding or the cast throws ClassCastException.
        BaseActivity baseActivity = this.activity;
        ((TopBarBinding) baseActivity.getBinding()).actionsLayout.removeAllViews();
        ((TopBarBinding) baseActivity.getBinding()).actionsLayout.addView(bannerView);
    }
}

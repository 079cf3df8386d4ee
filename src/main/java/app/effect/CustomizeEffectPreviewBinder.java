/*
 * Puts a delivered BannerView into the customize-effect screen's headerLayout.
 */
package app.effect;

import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity;

import androidx.datastore.preferences.protobuf.j1_2;

import app.binding.ListScreenBinding;
import app.dispatch.BannerView;
import app.ui.BaseActivity;

public final class CustomizeEffectPreviewBinder extends j1_2 {
    public final CustomizeEffectActivity activity;

    public CustomizeEffectPreviewBinder(CustomizeEffectActivity customizeEffectActivity) {
        super();
        this.activity = customizeEffectActivity;
    }

    @Override
    public final void b(BannerView bannerView) {
        // The header is emptied before the banner is added, so repeated calls keep one banner;
        // getBinding must return a ListScreenBinding or the cast throws ClassCastException.
        BaseActivity baseActivity = this.activity;
        ((ListScreenBinding) baseActivity.getBinding()).headerLayout.removeAllViews();
        ((ListScreenBinding) baseActivity.getBinding()).headerLayout.addView(bannerView);
    }
}

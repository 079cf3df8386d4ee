/*
 * Shows a given preview view inside the activity's adsLayout container, clearing whatever was
 * there first so only one view is shown at a time.
 */
package app.picker.effect;

import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity;

import androidx.datastore.preferences.protobuf.j1_2;

import app.binding.BaseIntroBinding;

import dispatch.PreviewView;

public final class EffectPreviewBinder extends j1_2 {

    public final IxteNexActivity activity;

    public EffectPreviewBinder(IxteNexActivity activity) {
        this.activity = activity;
    }

    @Override
    public void b(PreviewView view) {
        ((BaseIntroBinding) activity.getBinding()).adsLayout.removeAllViews();
        ((BaseIntroBinding) activity.getBinding()).adsLayout.addView(view);
    }
}

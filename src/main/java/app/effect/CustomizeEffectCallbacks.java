/*
 * Ad show listener that closes CustomizeEffectActivity once the ad is over: both dismissal and a
 * failure to show finish the activity, so the screen ends either way.
 */
package app.effect;

import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity;

import ads.ShowListener;
import app.dispatch.AdInfo;
import app.dispatch.LoadError;

public final class CustomizeEffectCallbacks implements ShowListener {
    public final CustomizeEffectActivity activity;

    public CustomizeEffectCallbacks(CustomizeEffectActivity customizeEffectActivity) {
        this.activity = customizeEffectActivity;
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

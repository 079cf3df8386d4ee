/*
 * Reports ad load failures on the introduction screen's ad view; a successful load needs no action
 * here.
 */
package introduce;

import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity;

import com.google.android.gms.ads.LoadAdError;
import adloader.AdLoadListener;

public final class IntroduceResultListener implements AdLoadListener {
    public final EffectIntroduceActivity activity;

    @Override
    public void onAdLoaded() {
    }

    @Override
    public void onAdFailedToLoad(LoadAdError adLoadError) {
        // The LoadAdError object is passed through unchanged for the view to display.
        activity.getBinding().adView.showError(adLoadError);
    }

    public IntroduceResultListener(final EffectIntroduceActivity activity) {

        this.activity = activity;
    }
}

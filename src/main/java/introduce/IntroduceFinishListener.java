/*
 * Ends the effect introduction screen when billing closes or completes, and records success only
 * if the activity was waiting for an ad.
 */
package introduce;

import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity;

import billing.BillingListener;
import app.core.PreferenceUtils;
import dispatch.FailType;
import dispatch.RequestType;

public final class IntroduceFinishListener implements BillingListener {
    public final EffectIntroduceActivity activity;

    @Override
    public void onClosed() {
        // setResult runs before finish so the 109 code reaches the caller; when the activity is
        // not waiting, it closes with whatever result it already had.
        if (activity.isWaitingForAd) {
            PreferenceUtils.putPref(activity, "pref_key_effect_introduce_success", true);
            activity.setResult(109);
        }
        activity.finish();
    }

    @Override
    public void onCompleted(RequestType requestType) {
        if (activity.isWaitingForAd) {
            PreferenceUtils.putPref(activity, "pref_key_effect_introduce_success", true);
            activity.setResult(109);
        }
        activity.finish();
    }

    /**
     * Failure and showing take no action, which leaves the activity open.
     */
    @Override
    public void onFailed(FailType failType) {

    }

    @Override
    public void onShown() {

    }

    public IntroduceFinishListener(final EffectIntroduceActivity activity) {
        this.activity = activity;
    }
}

/*
 * A consent callback that ignores its result and starts the onboarding interstitial load.
 */
package app.model.onboarding

import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity

class AdAfterConsentLoader(val activity: OnboardingActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        loadInterstitial(activity)
    }
}

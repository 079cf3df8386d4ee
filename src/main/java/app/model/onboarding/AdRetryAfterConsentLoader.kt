/*
 * Passed to requestConsent by ConsentGateLambda; it loads the interstitial whatever the consent
 * result is.
 */
package app.model.onboarding

import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity

class AdRetryAfterConsentLoader(val activity: OnboardingActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        loadInterstitial(activity)
    }
}

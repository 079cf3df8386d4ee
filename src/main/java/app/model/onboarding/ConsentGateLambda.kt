/*
 * Ignores its argument. When the ad manager requires consent it asks for it first and loads the
 * interstitial afterwards; otherwise it loads right away.
 */
package app.model.onboarding

import elvilix.colorcall.privarix.screens.onboarding.OnboardingActivity

class ConsentGateLambda(val activity: OnboardingActivity) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (activity.adManager.isConsentRequired()) {
            activity.adManager.requestConsent(activity, AdRetryAfterConsentLoader(activity))
        } else {
            loadInterstitial(activity)
        }
    }
}

/*
 * Ignores its Boolean and runs onConsentRequired. It runs at once when consentHelper needs no
 * consent; otherwise it runs only after the consent form reports back, whatever that result is.
 */
package app.main

import elvilix.colorcall.privarix.screens.main.MainActivity

class PremiumGateLambda(
    private val mainActivity: MainActivity,
    private val onConsentRequired: () -> Unit
) : (Boolean) -> Unit {
    override fun invoke(result: Boolean) {
        if (mainActivity.consentHelper.isConsentRequired()) {
            mainActivity.consentHelper.showConsentForm(
                mainActivity,
                BooleanResultCallback(onConsentRequired)
            )
        } else {
            onConsentRequired()
        }
    }
}

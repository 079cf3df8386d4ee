package consent

import android.app.Activity
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/**
 * The app's consent state: the start screen hands it the consent information it requested and
 * marks it consented once the update succeeds; screens then show the form only when required.
 */
class ConsentManager {
    /** Consent information of the update the start screen requested. */
    var request: ConsentInformation? = null
    /** True once the consent information update has succeeded. */
    var consented = false
    /** Runs once the consent information has arrived. */
    var onConsent: ((Boolean) -> Unit)? = null

    val isReady: Boolean get() = consented
    val isBusy: Boolean get() = request != null && !consented

    /** A screen's action waiting for the consent information; it is the same hook as [onConsent]. */
    var pending: ((Boolean) -> Unit)?
        get() = onConsent
        set(value) { onConsent = value }

    fun isConsentRequired(): Boolean =
        request?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED

    fun request(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener)

    fun showConsentForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener)

    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
}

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

    /**
     * The getter is renamed on the JVM because fun isReady() below already takes the name
     * isReady().
     */
    @get:JvmName("ready")
    val isReady: Boolean get() = consented
    /**
     * True only between the start screen storing a request and the update succeeding; with no
     * request it is false.
     */
    val isBusy: Boolean get() = request != null && !consented

    /** The language and onboarding screens' names: consent required, obtained, and the hook that
     * runs once the information has arrived (the same as [onConsent]). */
    @get:JvmName("consentRequired")
    val isConsentRequired: Boolean get() = isConsentRequired()
    val isConsentObtained: Boolean get() = consented
    /**
     * onConsentResult, onResult and pending all read and write onConsent, so setting any one of
     * them replaces the hook the others hold.
     */
    var onConsentResult: ((Boolean) -> Unit)?
        get() = onConsent
        set(value) { onConsent = value }

    fun isReady(): Boolean = consented

    /** Shows the consent form if required; [onResult] hears whether it closed without error. */
    fun requestConsent(activity: Activity, onResult: (Boolean) -> Unit) =
        request(activity) { error -> onResult(error == null) }

    /** Shows the consent form; [onDone] hears whether it closed without error. */
    fun show(activity: Activity, onDone: (Boolean) -> Unit) =
        showConsentForm(activity) { error -> onDone(error == null) }

    /** The start screen's names of [consented] and [onConsent] (its failure callback sets them). */
    var completed: Boolean
        get() = consented
        set(value) { consented = value }
    var onResult: ((Boolean) -> Unit)?
        get() = onConsent
        set(value) { onConsent = value }

    /** A screen's action waiting for the consent information; it is the same hook as [onConsent]. */
    var pending: ((Boolean) -> Unit)?
        get() = onConsent
        set(value) { onConsent = value }

    /**
     * False while no request is stored, so the form counts as required only after the start screen
     * has handed in its information.
     */
    fun isConsentRequired(): Boolean =
        request?.consentStatus == ConsentInformation.ConsentStatus.REQUIRED

    /**
     * Both this and showConsentForm load and show the form only when the platform reports consent
     * required; otherwise the listener hears at once.
     */
    fun request(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener)

    fun showConsentForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, listener)

    /** Main's consent gate (app.main.PremiumGateLambda) hands the form its action as a Boolean callback. */
    fun showConsentForm(activity: Activity, onDone: app.main.BooleanResultCallback) = show(activity, onDone)

    /**
     * Unlike the two above, this opens the privacy options form, which lets a user change a choice
     * already made.
     */
    fun showPrivacyOptionsForm(activity: Activity, listener: ConsentForm.OnConsentFormDismissedListener) =
        UserMessagingPlatform.showPrivacyOptionsForm(activity, listener)
}

package mainscreen

import com.google.android.ump.ConsentForm
import com.google.android.ump.FormError

/** Runs Main's after-consent step once the consent form closes, whatever its result. */
class ConsentResultCallback(private val action: () -> Unit) : ConsentForm.OnConsentFormDismissedListener {
    /**
     * The form error is ignored, so Main carries on even when the form failed.
     */
    override fun onConsentFormDismissed(error: FormError?) = action()
}

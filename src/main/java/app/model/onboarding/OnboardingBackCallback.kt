package app.model.onboarding

import androidx.activity.OnBackPressedCallback

/** The onboarding screen's back handler: back does nothing, the pages are left only through their buttons. */
class OnboardingBackCallback : OnBackPressedCallback(true) {
    /**
     * Enabled, so it consumes each back press and the screen stays open.
     */
    override fun handleOnBackPressed() {}
}

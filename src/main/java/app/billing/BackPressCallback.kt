package app.billing

import androidx.activity.OnBackPressedCallback

/** The billing screen's back key: hands the press to the screen's onBackClicked. */
class BackPressCallback(private val screen: BillingScreen) : OnBackPressedCallback(true) {
    /**
     * The callback is enabled from construction, so it takes every back press while it is
     * registered.
     */
    override fun handleOnBackPressed() = screen.onBackClicked()
}

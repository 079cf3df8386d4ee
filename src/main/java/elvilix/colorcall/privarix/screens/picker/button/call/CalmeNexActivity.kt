/*
 * Lets the user choose a call-button style and returns its accept and reject image paths to the
 * caller. initViews sizes the header and footer spacers from the window insets and stores the
 * caller's current reject path. setupListeners observes the view model's connection result, which
 * CallButtonListUpdater uses to fill the list, and then checks connection state once. onConfirm
 * runs that check again. Picking a style shows the Apply control only when the style differs from
 * the current one. Ads follow the same purchase-gated flow as the other pickers.
 */
package elvilix.colorcall.privarix.screens.picker.button.call

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import android.content.Intent
import android.view.View
import ads.AppOpenAdManager
import app.binding.ListPanelBinding
import app.callbutton.picker.CallButtonAdapter
import callbutton.CallButtonBackCallback
import app.calmenex.CallButtonListUpdater
import app.calmenex.CalmeNexViewModel
import callbutton.CallButtonPickerView
import app.calmenex.FunctionObserver
import app.calmenex.footerSpace
import app.calmenex.groupNoInternet
import app.calmenex.headerSpace
import app.calmenex.setListener
import app.calmenex.tvApply
import callbutton.updateConnectionState
import app.core.show
import app.model.ButtonStyle
import billing.BillingPrefs
import app.ui.BaseActivity
import analytics.AnalyticsHolder
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class CalmeNexActivity : BaseActivity<ListPanelBinding>(), CallButtonPickerView {
    override val layoutId: Int
        get() = R.layout.activity_call_button_picker

    val viewModel: CalmeNexViewModel by viewModel()

    val styleListModel by inject<CallButtonAdapter>()

    /**
     * Holds the reject path the caller is currently using. selectStyle compares against it to tell
     * whether a pick is a real change.
     */
    var rejectPath: String = ""

    /**
     * Null until a style is picked, and saveAndFinish ignores the confirm action until then.
     */
    private var selectedStyle: ButtonStyle? = null

    override fun saveAndFinish() {
        selectedStyle?.let {
            val intent = Intent().apply {
                putExtra("intent_key_button_accept_path", it.buttonAcceptPath)
                putExtra("intent_key_button_reject_path", it.buttonRejectPath)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun initViews() {
        applyWindowInsets(false) { footer, header ->
            with(binding) {
                // Only views that have no height yet take the given size
                if (footerSpace.height == 0) {
                    footerSpace.layoutParams.height = footer
                }
                if (headerSpace.height == 0) {
                    headerSpace.layoutParams.height = header
                }
            }
        }

        // If the extra is missing this stays empty, so any style with a non-empty reject path
        // counts as a change and shows Apply.
        rejectPath = intent.getStringExtra("intent_key_button_reject_path") ?: ""

    }

    override fun selectStyle(buttonStyle: ButtonStyle) {
        selectedStyle = buttonStyle

        // Only the reject path is compared. For example, if the intent gave path A, picking a
        // style with reject path B shows Apply, and picking A again hides it.
        if (rejectPath != buttonStyle.buttonRejectPath) {
            binding.tvApply.show()
        } else {
            val tvApply: View = binding.tvApply
            // Uses INVISIBLE rather than GONE so the button keeps its space. The visibility is
            // only written when it is not already invisible.
            if (tvApply.visibility != View.INVISIBLE) {
                tvApply.visibility = View.INVISIBLE
            }
        }

        // Called in every case so the list highlight follows the tap even when Apply stays hidden.
        styleListModel.selectItem(buttonStyle)
    }

    override fun setupListeners() {
        onBackPressedDispatcher.addCallback(this, CallButtonBackCallback(this))

        viewModel.connectionResultLiveData.observe(this, FunctionObserver(CallButtonListUpdater(this)))

        // Runs one connection check right away. Its result arrives through the LiveData observed
        // on the line above.
        updateConnectionState(this)

        binding.setListener(this)

        AnalyticsHolder.analytics?.logEvent("Button_Call_Picker_Activity_Showed", null)
    }

    /**
     * Confirming repeats the connection check, for example after the no-internet state was shown.
     */
    override fun onConfirm() {
        updateConnectionState(this)
    }

    override fun onStartAds() {
        updateAdsState()
    }

    override fun onResumeAds() {
        updateAdsState()
    }

    override fun loadConsentForm(adManager: AppOpenAdManager?) {
        // Buyers never see the app-open ad, even if one is loaded.
        if (BillingPrefs.isPurchased(this)) return

        // Shows only a loaded ad that is not already on screen, and waits for the delayed callback
        // before showing it.
        if (adManager != null && adManager.isAdAvailable && !adManager.isAdShowing) {
            updatePremium()

            ActivityUtils.runDelayed(this) {
                adManager.showAdIfAvailable()
            }
        }
    }
}

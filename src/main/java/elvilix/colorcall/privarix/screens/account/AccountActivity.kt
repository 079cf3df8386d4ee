/*
 * Hosts the account screen, built on BaseActivity with CoinsBindingBase. Setup registers a
 * back-press callback and five UserViewModel LiveData streams, each routed to a screen-specific
 * observer. It then requests the user info so those observers fill the screen. The ad path shows a
 * loading overlay and posts the app-open ad unless the app is purchased or the ad is unusable. The
 * delete path runs from the injected confirmation dialog. It clears saved credentials, then
 * deletes through the view model of the AccountInfoFragment held in accountState.
 */
package elvilix.colorcall.privarix.screens.account

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import android.content.Intent
import android.util.Log
import app.binding.CoinsBindingBase
/*
import app.core.ActivityUtils
*/
import app.ads.AdGate as ActivityUtils
import app.core.launchLifecycleScope
import app.core.show
import app.credentials2.clearCredentials
import androidx.credentials.ClearCredentialStateRequest as CredentialRequest
import ads.AppOpenAdManager
import analytics.AnalyticsHolder
import billing.BillingPrefs
import dialogs.DeleteAccountDialog
import dialogs.DeleteAccountDialogListener
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.account.AccountBackCallback
import ui.account.AccountCoinsObserver
import ui.account.AccountInfoObserver
import ui.account.AccountView
/*
import ui.account.AppOpenCallback
*/
import ui.account.AccountNavigator.FunctionObserver
import ui.account.AccountStateObserver
import ui.account.AccountResultObserver
import ui.account.AccountBooleanObserver
import account.info.AccountInfoFragment
import account.data.UserViewModel
import accountpolicy.AccountPolicyFragment
import app.ui.BaseActivity

class AccountActivity : BaseActivity<CoinsBindingBase>(), AccountView, DeleteAccountDialogListener {
    val viewModel: UserViewModel by viewModel()
    /**
     * Koin resolves sessionManager and dialog only on the first value access, so the dialog exists
     * only once it is dismissed or confirmed.
     */
    val sessionManager: Lazy<AccountPolicyFragment> = inject()
    val dialog: Lazy<DeleteAccountDialog> = inject()
    /**
     * The activity creates this fragment directly. Its hasAccount and signInHelper decide whether
     * a delete confirmation does anything.
     */
    var accountState = AccountInfoFragment()

    /**
     * Each flag reads its intent extra once, on first access, and defaults to false when the extra
     * is absent. Because the read is lazy, an intent set after that access is never seen.
     */
    val openDailyMissionFlag = lazy {
        intent.getBooleanExtra("intent_key_open_daily_mission", false)
    }
    val openRankingFlag = lazy {
        intent.getBooleanExtra("intent_key_open_ranking", false)
    }
    val openDailyRewardFlag = lazy {
        intent.getBooleanExtra("intent_key_open_daily_reward", false)
    }
    val openThemeFlag = lazy {
        intent.getBooleanExtra("intent_key_open_theme", false)
    }

    /**
     * All view setup happens in setupObservers, so initViews adds nothing of its own.
     */
    override fun initViews() = setupObservers()

    /** Reads the stored user again; its observers show it. */
    fun refreshAccount() = viewModel.getUserInfo()

    fun showMessage(message: String) = showToast(message)

    fun showErrorMessage(message: String) = showToast(message)

    override val layoutId: Int
        get() = R.layout.activity_account

    override fun reloadAccount() {
        refreshAccount()
    }

    override fun checkSignInState() {
/*
        if (applicationContext is ColorCallApplication) {
            val ctx = applicationContext as ColorCallApplication
            if (ctx.interstitialAd.isSignedIn()) {
                ctx.interstitialAd.signIn(this)
            } else {
                finish()
            }
        }
*/
    }

    override fun dismissLoadingDialog() {
        // The overlay that showLoadingDialog put up.
        removeLoadingView()
    }

    override fun onDialogDismissed() {
        dialog.value.dismiss()
    }

    override fun onRefreshRequested() {
        refreshAccount()
    }

    override fun onAccountEmpty() {
    }

    /** The base's ad event hook: the app-open ad is shown through showAccountUpdateDialog. */
    override fun onLifecycleEvent(adManager: AppOpenAdManager?) = showAccountUpdateDialog(adManager)

    fun showLoadingDialog() = showLoading()

    /**
     * Any failed guard returns before the overlay appears. The guards are an application context
     * that is not ColorCallApplication, a recorded purchase, an interstitial state of 4, or a
     * null, unavailable or already showing ad manager.
     */
    override fun showAccountUpdateDialog(adManager: AppOpenAdManager?) {
        if (applicationContext !is ColorCallApplication) return
        val app = applicationContext as ColorCallApplication
        if (BillingPrefs.isPurchased(this) || app.interstitialAd.state == 4) return
        if (adManager == null || !adManager.isAdAvailable || adManager.isAdShowing) return
        // The overlay goes up before the ad is posted, so it covers the screen until
        // dismissLoadingDialog removes it.
        showLoadingDialog()
        ActivityUtils.post(this) {
            adManager.showAdIfAvailable()
        }
    }

    override fun setupObservers() {
        // Data binding expressions need the lifecycle owner to observe LiveData.
        binding.lifecycleOwner = this

/*
        if (applicationContext is ColorCallApplication) {
            val app = applicationContext as ColorCallApplication
            app.interstitialAd.listener = AppOpenCallback(app, this)
        }
*/

        onBackPressedDispatcher.addCallback(
            this,
            AccountBackCallback(this)
        )

        // Every observer is bound to this activity's lifecycle, so it receives updates only while
        // the activity is active and is dropped when it is destroyed.
        viewModel.let { mViewModel ->
            mViewModel.userInfoData.observe(
                this,
                FunctionObserver(AccountStateObserver(this))
            )
            mViewModel.userInfoResult.observe(
                this,
                FunctionObserver(AccountResultObserver(this))
            )
            mViewModel.isLoading.observe(
                this,
                FunctionObserver(AccountBooleanObserver(this))
            )
            mViewModel.savedUserInfo.observe(
                this,
                FunctionObserver(AccountInfoObserver(this))
            )
            mViewModel.getInfo.observe(
                this,
                FunctionObserver(AccountCoinsObserver(this))
            )

            // The fetch runs after all five observers are registered, so its first results reach
            // them.
            mViewModel.getUserInfo()
        }


        // When analytics is null, the safe call skips the event without failing.
        AnalyticsHolder.analytics?.logEvent("Account_Activity_Showed", null)
    }

    /**
     * The dialog is dismissed on every confirmation, but nothing else happens unless accountState
     * reports an account.
     */
    override fun onDeleteAccountConfirmed() {
        dialog.value.dismiss()
        if (accountState.hasAccount()) {
            ActivityUtils.launch(this) {
                val fragment = accountState
                // A missing sign-in helper ends the coroutine before the loading layout is shown.
                val signInHelper = fragment.signInHelper ?: return@launch
                binding.layoutLoading.show()
                // Saved credentials are cleared before the account is deleted on the server.
                signInHelper.credentialClient.clearCredentials(CredentialRequest())
                if (applicationContext is ColorCallApplication) {
                    val app = applicationContext as ColorCallApplication
                    // The app's callLabel is passed to deleteAccount.
                    fragment.viewModel.deleteAccount(app.callLabel)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // With null data the safe call yields null, and toString logs the text "null".
        Log.i("ROBIN", data?.getStringExtra("authAccount").toString())
    }
}

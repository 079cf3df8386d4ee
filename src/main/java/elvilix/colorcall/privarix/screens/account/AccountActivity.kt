package elvilix.colorcall.privarix.screens.account

import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import android.content.Intent
import android.util.Log
import app.binding.CoinsBindingBase
import app.core.ActivityUtils
import app.core.launchLifecycleScope
import app.core.show
import app.credentials.CredentialRequest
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
import ui.account.AppOpenCallback
import ui.account.FunctionObserver
import ui.account.AccountStateObserver
import ui.account.AccountResultObserver
import ui.account.AccountBooleanObserver
import account.info.AccountInfoFragment
import account.data.UserViewModel
import accountpolicy.AccountPolicyFragment
import app.ui.BaseActivity

class AccountActivity : BaseActivity<CoinsBindingBase>(), AccountView, DeleteAccountDialogListener {
    val viewModel: UserViewModel by viewModel()
    private val sessionManager: Lazy<AccountPolicyFragment> = inject()
    private val dialog: Lazy<DeleteAccountDialog> = inject()
    private var accountState = AccountInfoFragment()

    private val openDailyMissionFlag: Boolean by lazy {
        intent.getBooleanExtra("intent_key_open_daily_mission", false)
    }
    private val openRankingFlag: Boolean by lazy {
        intent.getBooleanExtra("intent_key_open_ranking", false)
    }
    private val openDailyRewardFlag: Boolean by lazy {
        intent.getBooleanExtra("intent_key_open_daily_reward", false)
    }
    private val openThemeFlag: Boolean by lazy {
        intent.getBooleanExtra("intent_key_open_theme", false)
    }

    override val layoutId: Int
        get() = R.layout.activity_account

    override fun reloadAccount() {
        refreshAccount()
    }

    override fun checkSignInState() {
        if (applicationContext is ColorCallApplication) {
            val ctx = applicationContext as ColorCallApplication
            if (ctx.interstitialAd.isSignedIn()) {
                ctx.interstitialAd.signIn(this)
            } else {
                finish()
            }
        }
    }

    override fun dismissLoadingDialog() {
        dialog.value.dismiss()
    }

    override fun onDialogDismissed() {
        dialog.value.dismiss()
    }

    override fun onRefreshRequested() {
        refreshAccount()
    }

    override fun onAccountEmpty() {
    }

    override fun showAccountUpdateDialog(adManager: AppOpenAdManager?) {
        if (applicationContext !is ColorCallApplication) return
        val app = applicationContext as ColorCallApplication
        if (BillingPrefs.isPurchased(this) || app.interstitialAd.state == 4) return
        if (adManager == null || !adManager.isAdAvailable || adManager.isAdShowing) return
        showLoadingDialog()
        ActivityUtils.post(this) {
            adManager.showAdIfAvailable()
        }
    }

    override fun setupObservers() {
        binding.lifecycleOwner = this

        if (applicationContext is ColorCallApplication) {
            val app = applicationContext as ColorCallApplication
            app.interstitialAd.listener = AppOpenCallback(app, this)
        }

        onBackPressedDispatcher.addCallback(
            this,
            AccountBackCallback(this)
        )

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

            mViewModel.getUserInfo()
        }


        AnalyticsHolder.analytics?.logEvent("Account_Activity_Showed", null)
    }

    override fun onDeleteAccountConfirmed() {
        dialog.value.dismiss()
        if (accountState.hasAccount()) {
            this.launchLifecycleScope {
                val fragment = accountState
                val signInHelper = fragment.signInHelper ?: return@launch
                binding.layoutLoading.show()
                // Saved credentials are cleared before the account is deleted on the server.
                signInHelper.credentialClient.clearCredentials(CredentialRequest())
                if (applicationContext is ColorCallApplication) {
                    val app = applicationContext as ColorCallApplication
                    fragment.viewModel.deleteAccount(app.callLabel)
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.i("ROBIN", data?.getStringExtra("authAccount").toString())
    }
}

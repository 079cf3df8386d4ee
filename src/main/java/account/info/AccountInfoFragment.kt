/*
 * Shows the user's rank, avatar, email and name and handles account actions for an AccountActivity
 * host. setupObservers fills the views from userProfile, creates a CredentialManager, and observes
 * viewModel.isUpdating through DeleteAccountObserver, which passes each update to
 * DeleteAccountResultHandler. onStopped signs out through that client, blanks the profile, saves
 * it through a Koin-resolved UserInfoDao, then opens the coins fragment. Navigation, dialogs and
 * results happen only when the host is an AccountActivity.
 */
package account.info

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.screens.account.AccountActivity
import elvilix.colorcall.privarix.screens.billing.BillingActivity
import elvilix.colorcall.privarix.screens.dailymission.DailyMissionActivity
import elvilix.colorcall.privarix.screens.dailyreward.DailyRewardActivity
import account.data.UserViewModel
import app.ui.BindingFragment
import app.binding.UserRankBindingBase
import app.privarix.dao.UserInfo
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import app.core.loadImage
import app.core.hide
import app.credentials2.CredentialManager
import billing.BillingPrefs
import org.koin.androidx.viewmodel.ext.android.viewModel
import ui.account.AccountNavigator

class AccountInfoFragment : BindingFragment<UserRankBindingBase>(), StateListener {

    val viewModel by viewModel<UserViewModel>()
    /**
     * Null until the account screen sets it. While it is null, setupObservers leaves the views
     * unfilled, and both onStopped and the delete handler skip clearing and saving.
     */
    var userProfile: UserInfo? = null
    var googleSignInClient: CredentialManager? = null

    /** The shown user, as the account screen sets it. */
    var profile: UserInfo? by this::userProfile

    /** The sign-in client the delete path clears the saved credentials through. */
    val signInHelper: CredentialManager? get() = googleSignInClient

    fun hasAccount() = userProfile != null

    override fun setupViews() = setupObservers()

    override fun onActivityReady() = updateProVersionVisibility()

    override fun getLayoutId(): Int = elvilix.colorcall.privarix.R.layout.fragment_account_info

    override fun updateProVersionVisibility() {
        val activity = activity ?: return
        // Hides the pro layout only after BillingPrefs records a purchase, and nothing here shows
        // it again.
        if (activity is AccountActivity && BillingPrefs.isPurchased(activity)) {
            binding.layoutProVersion.hide()
        }
    }

    override fun setupObservers() {
        binding.setUserActions(this)
        userProfile?.let { profile ->
            binding.tvRank.text = profile.rank.toString()
            binding.ivAvatar.loadImage(profile.avatarUrl)
            binding.tvEmail.text = profile.email
            binding.tvName.text = profile.name
        }
        activity?.let {
            if (it is AccountActivity) {
                // The client is created only under an AccountActivity host, and each call replaces
                // any earlier one. Otherwise it stays null and onStopped returns without signing
                // out.
                googleSignInClient = CredentialManager(it).apply {
                    serverClientId = "YOUR_SERVER_CLIENT_ID"
                }
            }
        }
        // The fragment is the lifecycle owner here, so LiveData calls the delete result handler
        // only while the fragment is active.
        viewModel.isUpdating.observe(this, DeleteAccountObserver(DeleteAccountResultHandler(this)))
    }

    override fun onCreated() {
        val activity = activity ?: return
        if (activity is AccountActivity) {
            activity.dialog.value.show()
        }
    }

    override fun onStarted() {
        val activity = activity ?: return
        if (activity is AccountActivity) {
            ActivityUtils.startActivity(activity, BillingActivity::class.java)
        }
    }

    override fun onResumed() {
        val activity = activity ?: return
        if (activity is AccountActivity) {
            ActivityUtils.startActivity(activity, DailyRewardActivity::class.java)
        }
    }

    override fun onPaused() {
        val activity = activity ?: return
        if (activity is AccountActivity) {
            ActivityUtils.startActivity(activity, DailyMissionActivity::class.java)
        }
    }

    override fun onStopped() {
        lifecycleScope.launch {
            val client = googleSignInClient ?: return@launch
            val profile = userProfile ?: return@launch
            client.signOut()
            profile.apply {
                name = ""
                email = ""
                avatarUrl = ""
                // A new Lazy is built and read on the spot, so the UserInfoDao is resolved from
                // Koin on each call rather than cached.
                lazy(LazyThreadSafetyMode.SYNCHRONIZED, UserRepositoryLazy(this@AccountInfoFragment)).value.insert(this)
            }
            val activity = activity ?: return@launch
            if (activity is AccountActivity) {
                AccountNavigator.showCoinsFragment(activity)
                // Result 106 marks sign-out, distinct from the 105 that DeleteAccountResultHandler
                // sets after a deletion.
                activity.setResult(106)
            }
        }
    }
}

/*
 * Runs the account consent screen: the user must tick a checkbox before the sign-in area is
 * enabled, and the consent text ends in a tappable privacy policy link. Tapping sign-in starts
 * CredentialManager. Its success callback copies the account into the stored user info and asks
 * accountViewModel to fetch the server record. The userInfoResult observer then saves that record,
 * creates a server user if none exists, or finishes the activity on other results. A saved record
 * navigates through AccountNavigator. All of this runs only when the host activity is an
 * AccountActivity.
 */
package accountpolicy

import account.data.CreateUserInfoCoroutine
import account.data.UserViewModel
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.account.AccountActivity
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import app.binding.PolicyBaseBinding
import app.core.hide
import app.core.launchOnIO
import app.core.show
import app.credentials2.CredentialManager
import app.privarix.dao.UserInfoDao as CustomizeThemeViewModel
import app.result.UserInfoResult
import app.ui.BindingFragment as BaseBindingFragment
import org.koin.android.ext.android.get
import kotlinx.coroutines.launch
import network.NetworkUtils
import androidx.savedstate.SavedStateRegistryOwner
import accountpolicy.ViewModelResolver
import ui.account.AccountNavigator
import viewmodel.StoreOwner

class AccountPolicyFragment : BaseBindingFragment<PolicyBaseBinding>(), PolicyModel {

    override fun getLayoutId(): Int = R.layout.fragment_account_policy

    /**
     * Created in setupViews only when the host is an AccountActivity; while it is null, the ?.
     * callback assignments and the sign-in click do nothing.
     */
    var googleSignInClient: CredentialManager? = null

    override fun onStartNoop() {
    }

    /**
     * email, displayName and photoUrl are captured by onSuccess and read later by the UserNotFound
     * branch to create the server user; a missing name or photo becomes an empty string.
     */
    var email: String = ""
    var displayName: String = ""
    var photoUrl: String = ""
    /**
     * Starts false to match the disabled layoutPolicy set in setupViews; only toggleCheckbox
     * changes it.
     */
    var isChecked = false
    /**
     * NONE mode uses no locking, so the first access must not come from two threads at once.
     */
    val accountViewModel: UserViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lambda builds a StoreOwner from this fragment's ViewModelStore; the result is cast
        // to UserViewModel and throws if the resolver returns another type.
        ViewModelResolver.getViewModel(this, UserViewModel::class) {
            val storeOwner = this as ViewModelStoreOwner
            // The scope is optional; it is null when this fragment is not a SavedStateRegistryOwner.
            val scope = this as? SavedStateRegistryOwner
            StoreOwner(storeOwner.viewModelStore, scope)
        } as UserViewModel
    }

    override fun setupViews() {
        // Init UI
        binding.policyModel = this
        // Stays disabled until toggleCheckbox is ticked, which blocks sign-in before consent.
        binding.layoutPolicy.isEnabled = false
        if (activity is AccountActivity) {
            val activity = activity as AccountActivity
            // Build SpannableString
            val text = getString(R.string.account_accept_content)
            val link = getString(R.string.privacy_policy)
            val spannableStringBuilder = SpannableStringBuilder()
                .append(text).append(" ").append(link)

            // Each span covers only the link: it starts after the text and the single space, and
            // runs to the end. For example, a 10-char text and a 14-char link give the range 11 to
            // 25.
            spannableStringBuilder.setSpan(
                PrivacyLinkSpan(activity),
                text.length + 1, spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableStringBuilder.setSpan(
                UnderlineSpan(),
                text.length + 1, spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            spannableStringBuilder.setSpan(
                ForegroundColorSpan(Color.parseColor("#FFD600")),
                text.length + 1, spannableStringBuilder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            // Without LinkMovementMethod the TextView does not pass taps to PrivacyLinkSpan.
            binding.tvPolicy.movementMethod = LinkMovementMethod.getInstance()
            binding.tvPolicy.text = spannableStringBuilder
        }
        if (activity is AccountActivity) {
            val activity = activity as AccountActivity
            googleSignInClient = CredentialManager(activity).apply {
                serverClientId = "YOUR_SERVER_CLIENT_ID"
            }
        }
        // Observed with the fragment as lifecycle owner, so results arriving after it is destroyed
        // are dropped.
        accountViewModel.userInfoResult.observe(this, Observer { result ->
            if (activity is AccountActivity) {
                val activity = activity as AccountActivity
                when (result) {
                    is UserInfoResult.Success -> {
                        // Save user info from server
                        accountViewModel.saveUserInfoFromServer(result.userInfoResponse)
                    }
                    is UserInfoResult.UserNotFound -> {
                        if (activity.applicationContext is ColorCallApplication) {
                            // User not found on server, create user
                            val application = activity.applicationContext as ColorCallApplication
                            // Uses the fields captured by onSuccess and the application's
                            // callLabel as the access token; if the context is not
                            // ColorCallApplication, nothing is created and the loading overlay
                            // stays visible.
                            accountViewModel.launchOnIO(
                                CreateUserInfoCoroutine(
                                    viewModel = accountViewModel,
                                    accessToken = application.callLabel,
                                    email = email,
                                    displayName = displayName,
                                    photoUrl = photoUrl,
                                    null
                                )
                            )
                        }
                    }
                    else -> {
                        // Any result other than Success or UserNotFound ends the account screen
                        // after the alert.
                        activity.showMessage(activity.getString(R.string.server_error_alert))
                        activity.finish()
                    }
                }
            }
        })
        // A null response counts as a failed sign-in, so the loading overlay is hidden and an
        // error is shown.
        accountViewModel.serverUserInfo.observe(this, Observer { response ->
            if (response != null) {
                accountViewModel.saveUserInfoFromServer(response)
            } else {
                if (activity is AccountActivity) {
                    val activity = activity as AccountActivity
                    activity.getViewBinding().layoutLoading.hide()
                    activity.showMessage(getString(R.string.sign_in_error))
                }
            }
        })
        accountViewModel.savedUserInfo.observe(this, Observer { user ->
            if (activity is AccountActivity) {
                val activity = activity as AccountActivity
                // Navigation happens before the overlay is hidden; both need an AccountActivity
                // host.
                AccountNavigator.showResult(activity, user)
                activity.getViewBinding().layoutLoading.hide()
            }
        })
        // The lambda parameters shadow the fields, so this.* is needed to store them on the
        // fragment.
        googleSignInClient?.onSuccess = { email, displayName, photoUrl ->
            this.email = email
            this.displayName = displayName ?: ""
            this.photoUrl = photoUrl?.toString() ?: ""
            if (activity is AccountActivity) {
                val activity = activity as AccountActivity
                if (activity.applicationContext is ColorCallApplication) {
                    val application = activity.applicationContext as ColorCallApplication
                    val customizeViewModel = get<CustomizeThemeViewModel>() as CustomizeThemeViewModel
                    // If no stored user info exists, the run block is skipped, fetchUserInfo is
                    // never called and the loading overlay stays visible.
                    val userInfo = customizeViewModel.getUserInfo()
                    userInfo?.run {
                        userId = email
                        // Inside run, this is the user info object, so this.email sets its field,
                        // not the fragment's.
                        this.email = email
                        name = displayName.orEmpty()
                        avatarUrl = photoUrl?.toString().orEmpty()
                        customizeViewModel.saveUserInfo(userInfo)
                        // Starts the server lookup whose answer arrives through the userInfoResult
                        // observer above.
                        accountViewModel.fetchUserInfo(application.callLabel)
                    }
                }
            }
        }
        googleSignInClient?.onError = { _ ->
            if (activity is AccountActivity) {
                val activity = activity as AccountActivity
                activity.getViewBinding().layoutLoading.hide()
                activity.showMessage(getString(R.string.sign_in_error))
            }
        }
        // A missing credential shows sign_in_alert, while onError shows sign_in_error.
        googleSignInClient?.onNoCredential = {
            if (activity is AccountActivity) {
                val activity = activity as AccountActivity
                activity.getViewBinding().layoutLoading.hide()
                activity.showMessage(getString(R.string.sign_in_alert))
            }
        }
    }

    /**
     * Each call flips the state. The checked state shows full opacity and enables layoutPolicy;
     * the unchecked state shows half opacity and disables it.
     */
    override fun toggleCheckbox() {
        isChecked = !isChecked
        if (isChecked) {
            binding.ivPolicyIcon.setImageResource(R.drawable.ic_check_box_checked)
            binding.layoutPolicy.alpha = 1.0f
            binding.layoutPolicy.isEnabled = true
        } else {
            binding.ivPolicyIcon.setImageResource(R.drawable.ic_check_box_unchecked)
            binding.layoutPolicy.alpha = 0.5f
            binding.layoutPolicy.isEnabled = false
        }
    }

    /**
     * Checks the network first; the loading overlay is shown only when a client exists, so a null
     * client leaves the screen unchanged.
     */
    override fun onSignInWithGoogleClicked() {
        lifecycleScope.launch {
            if (activity is AccountActivity) {
                val accountActivity = (activity as AccountActivity)
                if (NetworkUtils.isNetworkAvailable(accountActivity)) {
                    googleSignInClient?.let { client ->
                        accountActivity.getViewBinding().layoutLoading.show()
                        // signIn using CredentialManager
                        client.signIn()
                    }
                } else {
                    accountActivity.showMessage(accountActivity.getString(R.string.no_network_connection))
                }
            }
        }
    }
}

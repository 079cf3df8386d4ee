package elvilix.colorcall.privarix.screens.dialer

import android.app.role.RoleManager
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.binding.EffectDialerBinding
import app.callback.LoadCallback
import app.callback.WarningDialogItem
import app.callhistory.RecentFragment
import app.core.addBackPressedCallback
import app.core.observe
import app.core.observeOnce
import app.dialer.pad.DialPadFragment
import app.prefs.EffectPreferences
import app.ui.BaseActivity
import app.utils.isDefaultDialer
import app.velralor.DialerSettings
import dialer.DialerPermissionCallback
import dialer.PermissionAlertCallback
import dialogs2.PermissionListener
import dialogs2.SpecialPermissionDialog
import permissions.PermissionHelper
import dialer.DialerViewModel
import dialer.PhonePermissionCallback
import dialer.PhoneRequestResultCallback
import dialer.handleDeleteAction
import dialer.handleDeleteMode
import dialer.requestBackgroundPermissions
import dialog.DialogRuntimePermissionListener
import dialog.RuntimePermissionDialog
import elvilix.colorcall.privarix.R
import settings.SimSettings
import app.core.getTelecomManager
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

/**
 * The dialer: a dial pad, the recent calls and the contacts in one frame, switched by the bottom
 * tabs. Calls go out through Telecom (dialer/DialerEx.kt), with the SIM picker when several
 * accounts can call. It first asks for the default-dialer role, then for the phone permissions.
 */
class DialerActivity : BaseActivity<EffectDialerBinding>(), DialerViewModel, LoadCallback, DialogRuntimePermissionListener, SimSettings, PermissionListener {

    override val layoutId: Int
        get() = R.layout.activity_dialer

    /** The number the next placeCall2 dials. */
    var phoneNumber = ""

    /** Set when callNumber asked for the permissions, so their grant places the call. */
    var phonePermissionRequested = false

    /**
     * True only between onResume and onPause.
     */
    var isDialerResumed = false

    lateinit var phonePermissionsLauncher: ActivityResultLauncher<Array<String>>
    lateinit var defaultDialerLauncher: ActivityResultLauncher<Intent>
    lateinit var phoneSettingsLauncher: ActivityResultLauncher<Intent>
    /** MIUI's other-permissions page; its result re-checks the background-start ops. */
    lateinit var xiaomiSettingsLauncher: ActivityResultLauncher<Intent>

    /**
     * Each dialog comes from the activity's scope on first use, not at construction.
     */
    val simSelectionDialog = lazy { scope.get<DialerSettings>() }
    /** The confirmation asked before recent calls are deleted. */
    val phonePermissionDialog = lazy { scope.get<WarningDialogItem>() }
    val permissionSettingsDialog = lazy { scope.get<RuntimePermissionDialog>() }
    /** The Xiaomi background-start dialog that requestBackgroundPermissions shows. */
    val xiaomiPermissionDialog = lazy { scope.get<SpecialPermissionDialog>() }
    /** The dialer's full-screen ad unit (the application's interstitial unit) that showAdsAfterLoad shows. */
    val adRequestBuilder = lazy { (application as elvilix.colorcall.privarix.ColorCallApplication).interstitialAd }

    /** The recent-calls page, which holds the delete mode and its selection. */
    val keypadViewModel: RecentFragment by lazy { instantiate(RecentFragment::class.java) as RecentFragment }
    private val effectPreferences: EffectPreferences by inject()
    /**
     * One instance, so each return to the dial pad replaces in the same fragment.
     */
    private val dialPadFragment by lazy { instantiate(DialPadFragment::class.java) }

    /**
     * Built through the manager's fragmentFactory, so any factory set on it creates these pages.
     */
    private fun instantiate(c: Class<out Fragment>) = supportFragmentManager.fragmentFactory.instantiate(classLoader, c.name)

    override fun initViews() {
        binding.setModel(this)
        phonePermissionsLauncher = observe(PhonePermissionCallback(this))
        defaultDialerLauncher = observeOnce(DialerPermissionCallback(this))
        phoneSettingsLauncher = observeOnce(PhoneRequestResultCallback(this))
        xiaomiSettingsLauncher = observeOnce(PermissionAlertCallback(this))
        // Back first leaves the recent page's delete mode; handleDeleteMode decides whether the
        // screen closes.
        addBackPressedCallback { handleDeleteMode(this) }
        // The effect saved for the dialer (CustomizeEffectActivity's dialer save) plays behind it.
        binding.effectView.run {
            // The key and the setting are set before startAnimation, which reads them.
            key = (application as elvilix.colorcall.privarix.ColorCallApplication).configValue
            effectSetting = effectPreferences.readEffectSetting()
            startAnimation()
        }
    }

    override fun onDeferredInit() {
        showPage(dialPadFragment)
        // Purchasers get the ad row hidden; others initialise the ads SDK, then load the app-open ad.
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) { dialer.checkLoadBannerAds(this@DialerActivity) }
        // Already the default dialer: go straight on to the background permissions. Otherwise ask
        // for the role; DialerPermissionCallback handles the answer.
        if (isDefaultDialer(this)) {
            requestBackgroundPermissions(this)
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            // RoleManager exists from Android Q; the !! throws if the system service is absent.
            val roleManager = getSystemService(RoleManager::class.java)!!
            defaultDialerLauncher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER))
        } else {
            // Before Q the change-default-dialer intent names this package as the dialer to become
            // default.
            defaultDialerLauncher.launch(Intent(android.telecom.TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                .putExtra(android.telecom.TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, packageName))
        }
    }

    private fun showPage(page: Fragment) {
        // Replaces without a back stack, so back never returns to the previous tab.
        supportFragmentManager.beginTransaction().replace(R.id.layoutFragment, page).commit()
    }

    override fun onResume() {
        super.onResume()
        isDialerResumed = true
    }

    override fun onPause() {
        // The flag clears before super.onPause.
        isDialerResumed = false
        super.onPause()
    }

    fun showMessage(message: String) = showToast(message)

    fun callNumber(number: String) = dialer.callNumber(this, number)

    fun sendSms(number: String) = app.utils.sendSms(this, number)

    fun openContactInsert(number: String) = app.utils.openContactInsert(this, number)

    /** Back icon. */
    override fun onFirstClick() = handleDeleteMode(this)

    /** Delete icon: confirms the deletion of the selected recent calls. */
    override fun onSecondClick() {
        // Runs on the main dispatcher in the lifecycle scope, so it stops if the activity is
        // destroyed.
        lifecycleScope.launch { handleDeleteAction(this@DialerActivity) }
    }

    override fun onThirdClick() = showPage(dialPadFragment)

    override fun onFourthClick() {
        // The same recent-page instance each time, the one onLoadSuccess deletes from.
        showPage(keypadViewModel)
    }

    override fun onFifthClick() {
        // The contacts page is a new fragment on every tab switch.
        showPage(instantiate(contacts.ContactsFragment::class.java))
    }

    /** The delete confirmation's OK. */
    override fun onLoadSuccess() {
        // The confirmation closes before the selected calls are deleted.
        phonePermissionDialog.value.dismiss()
        keypadViewModel.deleteSelected()
    }

    override fun onLoadFailure() = phonePermissionDialog.value.dismiss()

    /** The settings dialog's primary action opens this app's settings page. */
    override fun onPrimaryAction() {
        permissionSettingsDialog.value.dismiss()
        // On return, PhoneRequestResultCallback handles the result.
        phoneSettingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    override fun onSecondaryAction() {
        permissionSettingsDialog.value.dismiss()
        // Leaving the settings dialog this way closes the dialer.
        finish()
    }

    /** The Xiaomi dialog's settings button: MIUI's other-permissions page of this app. */
    override fun openXiaomiPermissionSettings() {
        xiaomiPermissionDialog.value.dismiss()
        // On return, PermissionAlertCallback checks the background-start ops again.
        xiaomiSettingsLauncher.launch(PermissionHelper.xiaomiOtherPermissionsIntent(this))
    }

    override fun onPermissionDialogDismissed() = xiaomiPermissionDialog.value.dismiss()

    /** A SIM chosen in the picker: the waiting number is dialled through that SIM's account. */
    @android.annotation.SuppressLint("MissingPermission")
    override fun onSimClick(simInfo: app.model.SimInfo) {
        // The picker closes before the call is placed.
        simSelectionDialog.value.dismiss()
        val extras = android.os.Bundle()
        // The chosen SIM's account handle makes Telecom use that SIM instead of the default
        // account.
        extras.putParcelable(android.telecom.TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, simInfo.handle)
        // placeCall throws SecurityException without CALL_PHONE; the annotation silences only the
        // lint check.
        getTelecomManager().placeCall(android.net.Uri.fromParts("tel", phoneNumber, null), extras)
    }
}

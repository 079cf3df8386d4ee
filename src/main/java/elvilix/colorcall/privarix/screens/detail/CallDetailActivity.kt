package elvilix.colorcall.privarix.screens.detail

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.start.StartActivity
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.telecom.PhoneAccount
import android.telecom.TelecomManager
import androidx.activity.result.ActivityResultLauncher
import ads.AppOpenAdManager
import analytics.AnalyticsHolder
import app.ui.BaseActivity
import billing.BillingPrefs
import app.binding.AdBindingBase
import app.calldetail.AdModel
import app.calldetail.BackPressCallback
/*
import app.calldetail.CheckNativeAdsCoroutine
*/
import app.calldetail.PhonePermissionCallback
import app.calldetail.PhonePermissionRationaleCallback
import app.core.launchLifecycleScope
import app.core.hide
import app.core.show
import dialog.CallActionListener
import dialog.RuntimePermissionDialog
import events.CallEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import presets.LevelPresets
import app.utils.formatCallDuration
import app.utils.openContactInsert
import app.utils.sendSms

/**
 * [CallDetailActivity] is responsible for displaying call details
 * including phone number, contact name, duration and status.
 *
 * It also handles ad loading, dialing functionality, SMS sending,
 * and permission handling for telecom actions.
 */
class CallDetailActivity : BaseActivity<AdBindingBase>(), AdModel, CallActionListener {

    /**
     * Launcher requesting the phone call permissions.
     */
    private lateinit var phonePermissionsLauncher: ActivityResultLauncher<Array<String>>

    /**
     * Launcher for phone permission settings screen.
     */
    private lateinit var phonePermissionSettingLauncher: ActivityResultLauncher<Intent>

    /**
     * TelecomManager instance for initiating calls.
     */
    private var telecomManager: TelecomManager? = null

    /**
     * Runtime permission dialog.
     */
    val dialog by lazy { RuntimePermissionDialog(this) }

    /**
     * Phone number associated with the call.
     */
    private var phoneNumber: String = ""

    /**
     * Redirects the user to the start screen and closes this Activity.
     */
    override fun navigateToStart() {
        ActivityUtils.openActivity(this, StartActivity::class.java)
        finish()
    }

    /**
     * Launches system settings page for the app to let the user manually grant permission.
     */
    override fun openAppSettings() {
        dialog.dismiss()
        // The result launcher is used instead of startActivity so that returning from settings
        // reaches PhonePermissionCallback and the permission can be checked again.
        Intent(
            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
            Uri.parse("package:${packageName}")
        ).also { intent -> phonePermissionSettingLauncher.launch(intent) }
    }

    override val layoutId get() = R.layout.activity_call_detail

    override fun onRetry() {
        continueFlow()
    }

    override fun closeScreen() {
        finishAndRemoveTask()
    }

    override fun onRetryAlt() {
        continueFlow()
    }

    override fun onLifecycleEvent(appOpenAdManager: AppOpenAdManager?) {
        if (BillingPrefs.isPurchased(this)) return
        if (appOpenAdManager?.isAdAvailable == true &&
            appOpenAdManager.isAdShowing.not()
        ) {
            prepareForAd()
            ActivityUtils.runDelayed(this) {
                appOpenAdManager.showAdIfAvailable()
            }
        }
    }

    /**
     * Initiates a phone call to [phoneNumber] if permission is granted,
     * otherwise requests the permissions.
     */
    @SuppressLint("MissingPermission")
    override fun makeCall() {
        val permissions = LevelPresets.ACC_PHONE_CALL_PERMISSIONS
        // Without the permissions the launcher asks for them and returns; the call is not placed
        // until makeCall runs again.
        if (!ActivityUtils.hasPermissions(this, permissions)) {
            phonePermissionsLauncher.launch(permissions)
            return
        }

        // Can be null when no default outgoing account is set; the null handle is then put in the
        // extras unchanged.
        val handle = telecomManager?.getDefaultOutgoingPhoneAccount("tel")
        val extras = Bundle().apply {
            putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, handle)
            putBoolean(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, false)
            putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, false)
        }

        // Builds a tel URI from the raw number; an empty number still yields a URI.
        val uri = Uri.fromParts(PhoneAccount.SCHEME_TEL, phoneNumber, null)
        // The activity finishes right after the call request, even if telecomManager is null and
        // nothing was placed.
        telecomManager?.placeCall(uri, extras)
        finish()
    }

    /**
     * Sizes the header and bottom views from the window insets, reads the call
     * data from the intent and registers for call events.
     */
    override fun initViews() {

        attachWindowInsets(withIme = false) { top, bottom ->
            with(binding) {
                headerView.apply {
                    // Sized only while the view has not been laid out yet (height 0), so later
                    // inset callbacks do not resize it again.
                    if (height == 0) layoutParams.height = top
                }

                bottomView.apply {
                    if (height == 0) layoutParams.height = bottom
                }
            }
        }

        // Assigned before the launchers and bus registration, so makeCall can use it once the
        // screen is shown.
        telecomManager = getSystemService(Context.TELECOM_SERVICE) as TelecomManager
        // Launchers are registered here during setup; the Activity Result API requires
        // registration before the activity is started.
        phonePermissionsLauncher =
            ActivityUtils.registerPermissionsLauncher(this, PhonePermissionRationaleCallback(this))
        phonePermissionSettingLauncher =
            ActivityUtils.registerResultLauncher(this, PhonePermissionCallback(this))
        with(binding) {
            // Missing extras become empty strings, so phoneNumber is never null; the empty case is
            // handled in dialIfPresent.
            phoneNumber = intent.getStringExtra("intent_key_phone_number").orEmpty()
            val contactName = intent.getStringExtra("intent_key_contact_name").orEmpty()
            contactNameText.text = contactName
            phoneNumberText.text = phoneNumber
            hide(groupCallTime)
            // Starts in the missed-call state with the duration hidden; a CallEvent switches it to
            // call-ended.
            callStatusText.text = getString(R.string.missed_call)
            // Registration comes after the intent values are set, so a pending sticky CallEvent,
            // delivered on registration, overwrites them instead of being overwritten.
            EventBus.getDefault().register(this@CallDetailActivity)
        }
    }

    override fun onDeferredInit() {
        binding.setAdModel(this)
        onBackPressedDispatcher.addCallback(this, BackPressCallback(this))
        /*
        this.launchLifecycleScope(CheckNativeAdsCoroutine(this))
        */
        AnalyticsHolder.analytics?.logEvent("Call_Detail_Activity_Showed", null)
    }

    /**
     * Hands the phone number to [openContactInsert] when it is not empty.
     */
    override fun dialIfPresent() {
        if (phoneNumber.isNotEmpty()) {
            openContactInsert(this, phoneNumber)
        }
    }

    override fun onAcceptClick() = makeCall()
    override fun onAddContactClick() = dialIfPresent()
    override fun onDeclineClick() = sendMessage()
    override fun onSpeakerClick() = navigateToStart()
    override fun onEndCallClick() = closeScreen()

    override fun dismissDialog() {
        dialog.dismiss()
    }

    /**
     * Receives sticky [CallEvent] bus event and updates UI accordingly.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    fun onCallDetail(event: CallEvent) {
        phoneNumber = event.phoneNumber
        with(binding) {
            contactNameText.text = event.contactName
            // Unlike the intent path, the number here is shown through a formatted string
            // resource.
            phoneNumberText.text = getString(R.string.phone_number, phoneNumber)
            callDurationText.text = event.call.formatCallDuration()
            show(groupCallTime)
            callStatusText.text = getString(R.string.call_ended)
            // Removing the sticky event stops it from being delivered again to the next registered
            // instance.
            EventBus.getDefault().removeStickyEvent(event)
        }
    }

    /**
     * Sends an SMS message to the current phone number.
     */
    override fun sendMessage() {
        sendSms(this, phoneNumber)
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no bus event reaches an activity being destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
}

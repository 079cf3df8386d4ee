package elvilix.colorcall.privarix.screens.call

import android.telecom.Call
import android.telecom.VideoProfile
import androidx.lifecycle.lifecycleScope
import app.binding.CallOverlayView
import app.binding.CallScreenBinding
import app.callui.CallScreenSetup
import app.privarix.dao.EffectDao
import app.callui.CallViewModel
import app.callui.FunctionObserver
import app.callui.PermissionResultHandler
import app.callui.PhonePermissionResultHandler
import app.callui.StubInflateListener
import app.callui.endCall
import app.callui.showOngoingCall
import app.service.callThemeId
import callstate.CallState
import app.utils.createRandomTheme
import app.core.observe
import app.core.observeOnce
import account.data.ThemeViewModel
import androidx.activity.result.ActivityResultLauncher
import androidx.media3.exoplayer.ExoPlayer
import com.daimajia.androidanimations.library.YoYo
import elvilix.colorcall.privarix.services.AppCallService
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.callui.EffectSettingsApplier
import app.callui.LockScreenHelper
import app.callui.ScreenOnHelper
import app.privarix.dao.ContactDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import app.service.CallEventListener
import app.ui.BaseActivity
import app.utils.getCallState
import dialog.DialogRuntimePermissionListener
import dialog.RuntimePermissionDialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import elvilix.colorcall.privarix.ColorCallApplication
import elvilix.colorcall.privarix.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

/**
 * The themed call screen: the caller's contact theme (else the user's current theme), the caller's
 * name, and answer / reject / end on the current Call. Shown over the lock screen.
 */
class CallActivity : BaseActivity<CallScreenBinding>(), CallViewModel, DialogRuntimePermissionListener {
    override val layoutId: Int = R.layout.activity_call

    private val contactDao: ContactDao by inject()
    private val themeDao: ThemeDao by inject()
    private val userInfoDao: UserInfoDao by inject()

    var phoneNumber: String = ""
    var call: Call? = null
    var inCallService: AppCallService? = null
    val viewModel: Lazy<ThemeViewModel> = viewModel()
    lateinit var phonePermissionsLauncher: ActivityResultLauncher<Array<String>>
    /** Back from the app's settings page: the phone permissions are checked again. */
    lateinit var settingsLauncher: ActivityResultLauncher<Intent>
    var callController: ExoPlayer? = null
    var acceptAnimation: YoYo.YoYoString? = null
    var rejectAnimation: YoYo.YoYoString? = null
    /** CallEx's names for the accept and reject button loops. */
    val pulseAnimation get() = acceptAnimation
    val ringAnimation get() = rejectAnimation
    val dialog: Lazy<RuntimePermissionDialog> = lazy { RuntimePermissionDialog(this) }
    /** The in-call keypad, once its stub is inflated (StubInflateListener). */
    var dialPadHelper: CallOverlayView? = null

    override fun initViews() {
        LockScreenHelper.enableShowWhenLocked(this)
        ScreenOnHelper.enableTurnScreenOn(this)
        binding.setViewModel(this)
        binding.includedLayout.setOnInflateListener(StubInflateListener(this, 0))
        EventBus.getDefault().register(this)
        phonePermissionsLauncher = observe(PhonePermissionResultHandler(this))
        settingsLauncher = observeOnce(PermissionResultHandler(this))
        viewModel.value.effectResult.observe(this, FunctionObserver(EffectSettingsApplier(this)))
        phoneNumber = intent.getStringExtra("intent_key_phone_number") ?: ""
        // The number shows at once, as app/callui/CallEx.kt's showCallerInfo does; the name loads later.
        binding.numberText.text = getString(R.string.phone_number, phoneNumber)
        call = (applicationContext as? ColorCallApplication)?.currentCall
        EventBus.getDefault().getStickyEvent(CallEventListener::class.java)?.let {
            inCallService = it.inCallService as? AppCallService
            if (call == null) call = it.call
        }
    }

    override fun onDeferredInit() {
        lifecycleScope.launch(Dispatchers.IO) {
            // The caller's contact theme, else the current one (the same pick the ringing alerts use).
            val themeId = callThemeId(contactDao, userInfoDao, phoneNumber)
            // The current theme when the contact has none; with no stored theme, a random one (LoadThemeAction's rule).
            val theme = themeId?.let { themeDao.getThemeById(it) } ?: createRandomTheme()
            // CallScreenSetup shows the theme (background, avatar, buttons, effect) and the caller's name.
            withContext(Dispatchers.Main) {
                CallScreenSetup(this@CallActivity)(theme)
            }
        }
    }

    /** Accept button (ivAccept). */
    override fun onBackgroundImageClick() = onAnswered()

    /** Reject / end button (ivReject). */
    override fun onMuteIconClick() {
        if (call?.let { getCallState(it) } == Call.STATE_RINGING) onRejected() else onEnded()
    }

    /** Key pad row. */
    override fun onActionRowClick() {
        binding.includedLayout.viewStub?.inflate()
    }

    /** Mute row. */
    override fun onSecondaryRowClick() {
        inCallService?.let { it.setMuted(it.callAudioState?.isMuted != true) }
    }

    /** Speaker row. */
    override fun onTertiaryRowClick() {
        inCallService?.setAudioRoute(android.telecom.CallAudioState.ROUTE_SPEAKER)
    }

    override fun onAnswered() {
        call?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    /** Rejected and ended through CallEx.endCall, which resets the service's ringing state so the call is not logged as missed. */
    override fun onRejected() {
        endCall()
        finish()
    }

    override fun onEnded() {
        endCall()
        finish()
    }

    /** The call's state as CallStateNotifier posts it: answered shows the ongoing view, disconnected closes the screen. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallStateChanged(event: CallState) {
        when (event.callState) {
            Call.STATE_ACTIVE -> showOngoingCall()
            Call.STATE_DISCONNECTED -> finish()
        }
    }

    /** Permission dialog: open the app's settings to grant the phone permissions. */
    override fun onPrimaryAction() {
        dialog.value.dismiss()
        settingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    override fun onDestroy() {
        callController?.release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onSecondaryAction() {
        dialog.value.dismiss()
    }
}

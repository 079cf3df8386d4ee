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
import app.service.loadCallTheme
import callstate.CallState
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
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The themed call screen: the caller's contact theme (else the user's current theme, else a random one), the caller's
 * name, and answer / reject / end on the current Call. Shown over the lock screen.
 */
class CallActivity : BaseActivity<CallScreenBinding>(), CallViewModel, DialogRuntimePermissionListener {
    override val layoutId: Int = R.layout.activity_call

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
    /**
     * Lazy, so the dialog is built only when first shown or dismissed.
     */
    val dialog: Lazy<RuntimePermissionDialog> = lazy { RuntimePermissionDialog(this) }
    /** The in-call keypad, once its stub is inflated (StubInflateListener). */
    var dialPadHelper: CallOverlayView? = null

    override fun initViews() {
        // Set before the screen shows, so a ringing call appears over the lock screen and turns
        // the display on.
        LockScreenHelper.enableShowWhenLocked(this)
        ScreenOnHelper.enableTurnScreenOn(this)
        binding.setViewModel(this)
        binding.includedLayout.setOnInflateListener(StubInflateListener(this, 0))
        // Paired with unregister in onDestroy; from here onCallStateChanged receives the call
        // states.
        EventBus.getDefault().register(this)
        phonePermissionsLauncher = observe(PhonePermissionResultHandler(this))
        settingsLauncher = observeOnce(PermissionResultHandler(this))
        viewModel.value.effectResult.observe(this, FunctionObserver(EffectSettingsApplier(this)))
        // A missing extra becomes "", so the number field never shows "null".
        phoneNumber = intent.getStringExtra("intent_key_phone_number") ?: ""
        // The number shows at once, as app/callui/CallEx.kt's showCallerInfo does; the name loads later.
        binding.numberText.text = getString(R.string.phone_number, phoneNumber)
        // The application's current call wins; the sticky event fills in the call only when that
        // is null. It always supplies the service.
        call = (applicationContext as? ColorCallApplication)?.currentCall
        EventBus.getDefault().getStickyEvent(CallEventListener::class.java)?.let {
            inCallService = it.inCallService as? AppCallService
            if (call == null) call = it.call
        }
    }

    override fun onDeferredInit() {
        // CallScreenSetup shows the picked theme (background, avatar, buttons, effect) and the caller's name.
        viewModel.value.themeResult.observe(this) { theme -> theme?.let(CallScreenSetup(this)) }
        // The caller's contact theme, else the current one, else a random one: the same pick the ringing alerts make.
        lifecycleScope.launch(Dispatchers.IO) { viewModel.value.loadCallTheme(phoneNumber) }
    }

    /** Accept button (ivAccept). */
    override fun onBackgroundImageClick() = onAnswered()

    /** Reject / end button (ivReject). */
    override fun onMuteIconClick() {
        // A null call counts as not ringing, so the button ends the call instead of rejecting it.
        if (call?.let { getCallState(it) } == Call.STATE_RINGING) onRejected() else onEnded()
    }

    /** Key pad row. */
    override fun onActionRowClick() {
        // The stub proxy's viewStub is null once inflated, so later taps do nothing.
        binding.includedLayout.viewStub?.inflate()
    }

    /** Mute row. */
    override fun onSecondaryRowClick() {
        // Toggles mute; an unknown audio state counts as unmuted, so the first tap mutes.
        inCallService?.let { it.setMuted(it.callAudioState?.isMuted != true) }
    }

    /** Speaker row. */
    override fun onTertiaryRowClick() {
        // Always routes to the speaker; this row does not switch back.
        inCallService?.setAudioRoute(android.telecom.CallAudioState.ROUTE_SPEAKER)
    }

    override fun onAnswered() {
        // Answers as an audio-only call.
        call?.answer(VideoProfile.STATE_AUDIO_ONLY)
    }

    /** Rejected and ended through CallEx.endCall, which resets the service's ringing state so the call is not logged as missed. */
    override fun onRejected() {
        // Finishes at once; the disconnected event's finish that may follow has no further effect.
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
        // All other states are ignored here.
        when (event.callState) {
            Call.STATE_ACTIVE -> showOngoingCall()
            Call.STATE_DISCONNECTED -> finish()
        }
    }

    /** Permission dialog: open the app's settings to grant the phone permissions. */
    override fun onPrimaryAction() {
        dialog.value.dismiss()
        // On return, PermissionResultHandler checks the phone permissions again.
        settingsLauncher.launch(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null)))
    }

    override fun onDestroy() {
        // Releases the player and stops the bus events before the activity is torn down.
        callController?.release()
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onSecondaryAction() {
        // Unlike the dialer, the secondary action only closes the dialog and keeps the call
        // screen.
        dialog.value.dismiss()
    }
}

/*
 * Extension functions on CallActivity that drive the in-call screen: caller details, the switch to
 * the ongoing-call layout, ending the call and the keypad. showOngoingCall goes through
 * showMenuView and moveCallViewToCenter, then starts updateCallTime, which rewrites the duration
 * text once a second in the activity's lifecycleScope.
 */
package app.callui

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.call.CallActivity
import android.telecom.Call
import android.view.View
import app.binding.CallOverlayView
import dialer.KeypadPresenter
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import app.core.fadeIn
import app.core.fadeOut
import app.core.launchInLifecycle
import app.core.show
import app.utils.formatCallDuration
import app.utils.getCallState
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CallActivity.showCallerInfo() {
    // The caller lookup runs only for a non-empty number; otherwise both texts show the unknown
    // string.
    if (phoneNumber.isNotEmpty()) {
        binding.numberText.text = getString(R.string.phone_number, phoneNumber)
        launchInLifecycle(this, CallerInfoLoader(this))
    } else {
        binding.nameText.text = getString(R.string.unknown)
        binding.numberText.text = getString(R.string.unknown)
    }
}

fun CallActivity.showOngoingCall() {
    showMenuView()

    // The delayed transition must begin before show() so that the call-time group's appearance is
    // animated.
    TransitionManager.beginDelayedTransition(binding.contentLayout, null)
    binding.groupCallTime.show()
    binding.titleText.text = getString(R.string.ongoing_calling)
    updateCallTime()
}

fun CallActivity.endCall() {
    if (call != null) {
        // A ringing call is rejected and any other state is disconnected; in both branches an
        // inCallService callState of 2 is first reset to -1.
        if (getCallState(call!!) == Call.STATE_RINGING) {
            inCallService?.also {
                if (it.callState == 2) {
                    it.callState = -1
                }
            }
            call!!.reject(false, null)
        } else {
            inCallService?.also {
                if (it.callState == 2) {
                    it.callState = -1
                }
            }
            call!!.disconnect()
        }
    }
}

/** The in-call keypad: a key's click sends its tone (the character in its tag) to the call, started and stopped at once. */
fun CallOverlayView.setupWithCallActivity(activity: CallActivity) {
    setPresenter(object : KeypadPresenter {
        override fun onKeyClick(view: View, index: Int) {
            activity.call?.run {
                playDtmfTone(view.tag.toString()[0])
                stopDtmfTone()
            }
        }
    })
}

fun CallActivity.moveCallViewToCenter() {
    pulseAnimation?.stop()
    ringAnimation?.stop()
    binding.ivAccept.fadeOut()
    val muteBtnSize = binding.muteIcon.width
    val deviceWidth = resources.displayMetrics.widthPixels
    // With a 1080-pixel-wide screen and a 120-pixel icon, the target x is 540 - 60 = 480, which
    // centres the icon horizontally.
    binding.muteIcon.animate().x((deviceWidth / 2f) - (muteBtnSize / 2f))
        .setDuration(250).start()
}

fun CallActivity.showMenuView() {
    moveCallViewToCenter()
    binding.menuView.fadeIn(500)
}

fun CallActivity.updateCallTime() {
    // Each call starts its own loop, which keeps going until lifecycleScope is cancelled when the
    // activity is destroyed.
    lifecycleScope.launch {
        val callTime = formatCallDuration(call)
        binding.subtitleText.text = callTime
        delay(1000)
        // Schedules the next refresh of the call duration
        updateCallTime()
    }
}

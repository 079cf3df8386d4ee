package app.callui

import app.binding.CallScreenBinding
import elvilix.colorcall.privarix.screens.call.CallActivity

// The call screen's views under the names app/callui's files use (activity_call's ids).
val CallScreenBinding.ivBackground get() = blurImage
val CallScreenBinding.ivAvatar get() = avatarImage
val CallScreenBinding.ivAvatarBackground get() = avatarBorder
/**
 * These names map to differently named views in the binding. Change both sides together.
 */
val CallScreenBinding.ivAccept get() = backgroundImage
val CallScreenBinding.ivReject get() = muteIcon
val CallScreenBinding.groupCallTime get() = controlsGroup
val CallScreenBinding.menuView get() = infoLayout

// CallEx's steps as CallScreenSetup and the permission handlers call them: with the activity as argument.
fun showCallerInfo(activity: CallActivity) = activity.showCallerInfo()
/**
 * Each forwards to CallActivity's method with the same name.
 */
fun showOngoingCall(activity: CallActivity) = activity.showOngoingCall()
fun moveCallViewToCenter(activity: CallActivity) = activity.moveCallViewToCenter()
fun showMenuView(activity: CallActivity) = activity.showMenuView()

/** Loads the caller's name off the main thread (CallEx's showCallerInfo launches it). */
class CallerInfoLoader(private val activity: CallActivity) : suspend () -> Unit {
    // Suspends until the name load returns.
    override suspend fun invoke() = loadContactNameAndPhoneNumber(activity)
}

/*
 * Dialer helpers for permissions, calls and delete mode. callNumber stores the number on the
 * activity, then either places the call through placeCall2 or launches the phone-permission
 * request with phonePermissionRequested set, so the permission result can resume the call.
 * requestBackgroundPermissions sends Xiaomi devices missing either background op to a dialog
 * first.
 */
package dialer

import app.ads.AdGate as ActivityUtils
import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.dialer.DialerActivity
import android.annotation.SuppressLint
import android.net.Uri
import android.os.Bundle
import android.telecom.TelecomManager
import app.binding.EffectDialerBinding
/*
import app.callhistory.UnselectingSuspendLambda
*/
/*
import app.core.FlowUtils
*/
import app.core.getTelecomManager
import app.core.fadeOut
import dialogs2.SpecialPermissionDialog
import permissions.PermissionHelper
import presets.LevelPresets
import app.velralor.DialerSettings

/**
 * In the Xiaomi branch only the dialog shows, and this call does not request phone permissions.
 */
fun requestBackgroundPermissions(activity: DialerActivity) {
    val requestPhonePermissions = {
        if (!ActivityUtils.hasPermissions(activity, LevelPresets.phonePermissions)) {
            activity.phonePermissionsLauncher.launch(LevelPresets.phonePermissions)
        }
    }
    val showXiaomiDialog = {
        (activity.xiaomiPermissionDialog.value as SpecialPermissionDialog).apply {
            setMessage(activity.getString(R.string.xiaomi_background_start_activity_message))
            show()
        }
    }
    // Ops 10021 and 10020 are the Xiaomi background-start permissions
    if (PermissionHelper.isXiaomiDevice() && (!PermissionHelper.checkOp(activity, 10021) || !PermissionHelper.checkOp(activity, 10020))) {
        showXiaomiDialog()
    } else {
        requestPhonePermissions()
    }
}

@SuppressLint("MissingPermission")
fun placeCall2(activity: DialerActivity) {
    // More than one call-capable account means the user picks a SIM in the dialog. Any failure to
    // query the accounts counts as not more than one.
    val hasPhoneAccounts = try {
        activity.getTelecomManager().callCapablePhoneAccounts.size > 1
    } catch (ex: Exception) {
        false
    }
    if (hasPhoneAccounts) {
        (activity.simSelectionDialog.value as DialerSettings).show()
    } else {
        // The default outgoing tel account can be null when none is set. The call is then placed
        // with that extra, audio only and without speakerphone.
        val phoneAccount = activity.getTelecomManager().getDefaultOutgoingPhoneAccount("tel")
        val extras = Bundle()
        extras.putParcelable(TelecomManager.EXTRA_PHONE_ACCOUNT_HANDLE, phoneAccount)
        extras.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_VIDEO_STATE, false)
        extras.putBoolean(TelecomManager.EXTRA_START_CALL_WITH_SPEAKERPHONE, false)
        val phoneUri = Uri.fromParts("tel", activity.phoneNumber, null)
        activity.getTelecomManager().placeCall(phoneUri, extras)
    }
}

fun handleDeleteMode(activity: DialerActivity) {
    // With delete mode on and a selection, this clears the selection and fades the delete icon
    // instead of leaving; otherwise the activity closes.
    if (activity.keypadViewModel.isDeleteMode() && activity.keypadViewModel.adapter.hasSelection) {
        (activity.binding as EffectDialerBinding).ivDelete.fadeOut()
        val keypad = activity.keypadViewModel
        keypad.unselectAll()
    } else {
        activity.finish()
    }
}

@SuppressLint("MissingPermission")
fun callNumber(activity: DialerActivity, phoneNumber: String) {
    activity.phoneNumber = phoneNumber
    if (ActivityUtils.hasPermissions(activity, LevelPresets.phonePermissions)) {
        placeCall2(activity)
    } else {
        activity.phonePermissionRequested = true
        activity.phonePermissionsLauncher.launch(LevelPresets.phonePermissions)
    }
}

package app.utils

import android.telecom.Call

// Call?.formatCallDuration / isCallActive with the call as argument, as app/callui writes them.
fun formatCallDuration(call: Call?) = call.formatCallDuration()
/**
 * A null call passes through to the receiver extensions, which decide the result.
 */
fun isCallActive(call: Call?) = call.isCallActive()

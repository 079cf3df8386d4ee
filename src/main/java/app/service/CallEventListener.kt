package app.service

import android.telecom.Call
import android.telecom.InCallService

/** Sticky bus event that hands the current call and its service to the call screen. */
class CallEventListener(val inCallService: InCallService, val call: Call)

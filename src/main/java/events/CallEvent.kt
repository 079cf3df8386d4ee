package events

import android.telecom.Call

/** Sticky bus event for the call detail card: the ended call, its number and contact name. */
class CallEvent(val phoneNumber: String, val contactName: String, val call: Call?)

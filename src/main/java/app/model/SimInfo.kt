/*
 * Immutable SIM description tying an id, label and number to its telecom PhoneAccountHandle.
 */
package app.model

import android.telecom.PhoneAccountHandle

data class SimInfo(
    val id: Int,
    val handle: PhoneAccountHandle,
    val label: String,
    val phoneNumber: String
)

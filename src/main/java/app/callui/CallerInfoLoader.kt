/*
 * Looks up a contact name for the activity's phoneNumber and writes it to nameText on the main
 * context, or writes the unknown string when the lookup returns null.
 */
package app.callui

import elvilix.colorcall.privarix.R
import elvilix.colorcall.privarix.screens.call.CallActivity
import app.binding.CallScreenBinding
import app.core.withMainContext
import app.utils.lookupContactName

suspend fun loadContactNameAndPhoneNumber(activity: CallActivity) {
    lookupContactName(activity, activity.phoneNumber)?.let { str->
        withMainContext {
            val o = activity.binding as CallScreenBinding
            o.nameText.setText(str)
        }
    } ?: withMainContext {
        val o = activity.binding as CallScreenBinding
        o.nameText.setText(activity.getString(R.string.unknown))
    }
}

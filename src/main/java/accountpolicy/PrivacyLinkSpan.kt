/*
 * Opens the privacy policy page from the given AccountActivity when the linked text is tapped.
 */
package accountpolicy

import elvilix.colorcall.privarix.screens.account.AccountActivity
import android.text.style.ClickableSpan
import android.view.View
import app.core.openUrl

class PrivacyLinkSpan(val activity: AccountActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        activity.openUrl("https://company.example/color-call-permission/")
    }
}

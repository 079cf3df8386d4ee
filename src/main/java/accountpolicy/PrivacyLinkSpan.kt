package accountpolicy

import elvilix.colorcall.privarix.screens.account.AccountActivity
import android.text.style.ClickableSpan
import android.view.View
import app.core.PreferenceUtils

/**
 * Makes the privacy-policy text clickable and opens the policy page in the given activity.
 */
class PrivacyLinkSpan(val activity: AccountActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        PreferenceUtils.openLink(activity, "https://company.example/color-call-permission/")
    }
}

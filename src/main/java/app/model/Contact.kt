/*
 * Contact row data: identity and display fields, list state such as selection, the bottom divider
 * and the background drawable, plus optional ContactInfo.
 */
package app.model

import elvilix.colorcall.privarix.R
import android.net.Uri
import androidx.annotation.DrawableRes
import app.privarix.dao.ContactInfo

data class Contact(
    var id: Long = 0L,
    var name: String = "",
    var phoneNumber: String = "",
    var photoUri: String? = null,
    var avatarColor: Int = 0,
    var firstSymbol: String = "",
    var showBottomLine: Boolean = true,
    var opening: Boolean = false,
    var contactUri: Uri? = null,
    @DrawableRes var backgroundRes: Int = R.drawable.bg_item_rect,
    var selected: Boolean = false,
    var contactInfo: ContactInfo? = null
)

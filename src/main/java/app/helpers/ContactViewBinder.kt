/*
 * Fills contact row views. The badge shows the contact's photo or else a colored initial, and the
 * number line is hidden, shows the number, or shows an unknown label.
 */
package app.helpers

import elvilix.colorcall.privarix.R
import android.widget.QuickContactBadge
import androidx.appcompat.widget.AppCompatTextView
import app.core.loadImage
import app.core.hide
import app.core.show
import app.model.Contact

object ContactViewBinder : ContainerFactory {
    fun bindContactBadge(
        contactBadge: QuickContactBadge,
        tvSymbol: AppCompatTextView,
        item: Contact?,
    ) {
        // A null contact or null contact URI returns at once and leaves the views as they were.
        val contactUri = item?.contactUri ?: return
        contactBadge.assignContactUri(contactUri)

        val photo = item.photoUri
        val imageBound: Unit? =
            if (photo != null) {
                contactBadge.loadImage(photo)
                tvSymbol.hide()
                Unit
            } else {
                null
            }
        // With no photo the initial is shown and the badge drawable cleared, so only the avatar
        // color shows behind the letter.
        if (imageBound == null) {
            tvSymbol.show()
            tvSymbol.text = item.firstSymbol
            contactBadge.setImageDrawable(null)
            contactBadge.setBackgroundColor(item.avatarColor)
        }
    }

    fun bindPhoneNumber(
        tvPhoneNumber: AppCompatTextView,
        item: Contact?,
    ) {
        val remote = item ?: return
        // When the name equals the number the line is hidden. An empty number shows the unknown
        // string instead.
        if (remote.name == remote.phoneNumber) {
            tvPhoneNumber.hide()
            return
        }

        val text =
            if (remote.phoneNumber.isNotEmpty()) {
                remote.phoneNumber
            } else {
                tvPhoneNumber.context.getString(R.string.unknown)
            }
        tvPhoneNumber.show()
        tvPhoneNumber.text = text
    }

    override fun createContainer(): Any = ArrayList<Any>()
}

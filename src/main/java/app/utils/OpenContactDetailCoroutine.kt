/*
 * Opens the system contact page for a number by loading every phone row into a map from number to
 * contact lookup URI, then checking formattedNumber against it. The provider query runs in the
 * calling coroutine, while the intent or the fallback toast is issued inside withMainContext.
 */
package app.utils

import android.content.Intent
import android.net.Uri
import android.provider.BaseColumns
import android.provider.ContactsContract
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.CommonDataKinds.Phone
import elvilix.colorcall.privarix.R
import app.core.withMainContext
import app.ui.BaseActivity

suspend fun openContactDetailCoroutine(context: BaseActivity<*>, formattedNumber: String) {
    val contactsCache: HashMap<String, Uri> = HashMap()
    val phoneQueryProjection: Array<String> =
        arrayOf(BaseColumns._ID, Phone.NUMBER, ContactsContract.PhoneLookup.LOOKUP_KEY)

    val cursor = context.contentResolver.query(
        CommonDataKinds.Phone.CONTENT_URI,
        phoneQueryProjection,
        null,
        null,
        null
    )
    if (cursor != null) {
        val columnIndices = arrayOf(
            cursor.getColumnIndex(phoneQueryProjection[0]),
            cursor.getColumnIndex(phoneQueryProjection[1]),
            cursor.getColumnIndex(phoneQueryProjection[2])
        )
        while (cursor.moveToNext()) {
            // A row whose read fails, such as one with a null number, is skipped and the loop
            // continues.
            runCatching {
                // Only spaces are stripped, so "+1 555 0100" becomes the key "+15550100", while
                // dashes or parentheses stay. formattedNumber must match this exact form.
                val phoneNumber: String = cursor.getString(columnIndices[1]).replace(
                    " ",
                    ""
                )
                val id: Long = cursor.getLong(columnIndices[0])
                val uri: Uri =
                    ContactsContract.Contacts.getLookupUri(id, cursor.getString(columnIndices[2]))
                // When two rows share a number, the later row overwrites the earlier URI.
                contactsCache[phoneNumber] = uri
            }
        }
    }
    cursor?.close()

    withMainContext {
        val uri: Uri? = contactsCache[formattedNumber]

        if (uri != null) {
            context.startActivity(Intent(Intent.ACTION_VIEW).apply {
                data = uri
            })
        } else {
            // A number with no matching key, or a null cursor that leaves the map empty, ends in
            // this toast.
            context.showToast(context.getString(R.string.can_not_open_contact_detail))
        }
    }
}

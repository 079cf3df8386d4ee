/*
 * Queries the device contacts provider for phone-number rows on an IO coroutine, optionally
 * filtered by a substring of the name or number, and builds one ContactItem per distinct number.
 * Each item gets a random light avatar color, an initial, a lookup URI and, on request, matching
 * records from ContactDao. The list is then sorted by name, given rounded backgrounds by position
 * and posted to contacts. Each call launches its own coroutine, so overlapping searches may post
 * their results in any order.
 */
package account.data

import elvilix.colorcall.privarix.R
import android.content.Context
import android.graphics.Color
import android.provider.ContactsContract.CommonDataKinds
import android.provider.ContactsContract.Contacts
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.privarix.dao.ContactDao
import app.model.ContactItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Collections
import java.util.Random

class ContactViewModel(
    private val contactInfoQuery: ContactDao,
): ViewModel() {

    val contacts: MutableLiveData<List<ContactItem>> = MutableLiveData()

    fun searchContacts(
        context: Context,
        key: String,
        contact: ContactItem?,
        requestInfo: Boolean,
    ) {
        CoroutineScope(Dispatchers.IO).launch {
            val result = arrayListOf<ContactItem>()
            val addedNumbers = mutableSetOf<String>()
            val projection = arrayOf(
                Contacts._ID,
                Contacts.DISPLAY_NAME,
                CommonDataKinds.Phone.NUMBER,
                CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
                Contacts.LOOKUP_KEY
            )
            // A null selection returns every phone row; otherwise the key is matched anywhere in
            // the display name or the number, with single quotes doubled so that O'Neil becomes
            // O''Neil inside the SQL literal.
            val selection = if (key.isEmpty()) { null } else { "${projection[1]} like '%${key.replace("'", "''")}%' " + "or ${projection[2]} like '%${key.replace("'", "''")}%'" }
            val cursor = context.contentResolver.query(
                CommonDataKinds.Phone.CONTENT_URI,
                projection,
                selection,
                null,
                null
            )
            cursor?.let {
                val contactIdColumn = it.getColumnIndex(projection[0])
                val contactNameColumn = it.getColumnIndex(projection[1])
                val contactNumberColumn = it.getColumnIndex(projection[2])
                val contactPhotoColumn = it.getColumnIndex(projection[3])
                val contactLookupKeyColumn = it.getColumnIndex(projection[4])
                while (cursor.moveToNext()) {
                    // A row that throws, such as one with a null number hitting the !!, is
                    // dropped, and the loop goes on to the next row.
                    runCatching {
                        val contactNumber = cursor.getString(contactNumberColumn)!!
                        // When several rows share a number, only the first is kept; returning from
                        // runCatching skips the rest of that row.
                        if (contactNumber in addedNumbers) { return@runCatching }
                        addedNumbers.add(contactNumber)
                        ContactItem().apply {
                            id = cursor.getLong(contactIdColumn)
                            name = cursor.getString(contactNameColumn)
                            phoneNumber = contactNumber
                            photoUri = cursor.getString(contactPhotoColumn)
                            with(Random()) {
                                val minVal = 125
                                val maxVal = 255
                                // nextInt(131) gives 0..130, so each channel falls in 125..255 (0
                                // becomes 125 and 130 becomes 255), which keeps avatars light.
                                val red = nextInt(maxVal - minVal + 1) + minVal
                                val green = nextInt(maxVal - minVal + 1) + minVal
                                val blue = nextInt(maxVal - minVal + 1) + minVal
                                avatarColor = Color.rgb(red, green, blue)
                            }
                            // Uses the name's first character, or the number's when the name is
                            // empty, so "anna" gives "A".
                            firstSymbol = (if (name.isNotEmpty()) name else phoneNumber)
                                .first().uppercase()
                            val lookupKey = cursor.getString(contactLookupKeyColumn)
                            contactUri = Contacts.getLookupUri(id, lookupKey)
                            // Flags the row whose id matches the passed-in contact so the UI can
                            // treat it as the one being opened.
                            if (contact != null && contact.id == id) { opening = true }
                            result.add(this)
                        }
                    }
                }
            }
            cursor?.close()
            if (result.isNotEmpty()) {
                // Null names sort before all others, and equal names, including two nulls, compare
                // as 0, so the sort keeps their query order.
                val contactsComparator = Comparator<ContactItem> { c1, c2 ->
                    val name1 = c1.name
                    val name2 = c2.name
                    when {
                        name1 == name2 -> 0
                        name1 == null -> -1
                        name2 == null -> 1
                        else -> name1.compareTo(name2)
                    }
                }
                if (result.size > 1) {
                    Collections.sort(result, contactsComparator)
                }
                // A lone item is rounded on all corners; otherwise the first is rounded on top and
                // the last at the bottom, while middle items keep their default background.
                if (result.size == 1) {
                    with(result[0]) {
                        backgroundRes = R.drawable.bg_item_round
                    }
                } else {
                    with(result[0]) {
                        backgroundRes = R.drawable.bg_item_round_top
                    }
                    with(result[result.size - 1]) {
                        backgroundRes = R.drawable.bg_item_round_bottom
                    }
                }
                // The last row hides its separator, whether or not it is the only row.
                with(result.last()) {
                    showBottomLine = false
                }
            }
            addedNumbers.clear()
            // Attach contact info when requested
            if (requestInfo) {
                // Each number is stripped of spaces and dashes, so "555 123-4567" becomes
                // "5551234567", and must then equal a stored phoneNumber exactly; the first match
                // wins.
                val contactInfoList = contactInfoQuery.all
                result.forEach { contactItem ->
                    // Replace space and dash in contact's phone number with empty string
                    val localPhoneNumber = contactItem.phoneNumber
                        .replace(" ", "")
                        .replace("-", "")
                    // Try to find a matching entry in the contact info list
                    contactInfoList.find { it.phoneNumber == localPhoneNumber }?.let { contactInfo ->
                        // If find one, then save it contactItem
                        contactItem.contactInfo = contactInfo
                    }
                }
            }
            // postValue is needed because this runs off the main thread; an empty list is posted
            // too, so observers can show an empty state.
            contacts.postValue(result)
        }
    }

}

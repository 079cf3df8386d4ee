package contacts

import app.model.ContactItem
import contacts2.ContactViewHolder

/** Written from its callers: the contact row's clicks (CallHistoryItemBinding), handled by ContactsFragment. */
interface AvatarModel {
    /**
     * The holder names the row whose menu opens or closes; the other three act on the row's
     * contact.
     */
    fun toggleMenu(holder: ContactViewHolder)
    fun onSendSms(contact: ContactItem)
    fun onCall(contact: ContactItem)
    fun onOpenContact(contact: ContactItem)
}

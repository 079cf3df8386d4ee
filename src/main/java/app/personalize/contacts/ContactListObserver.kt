/*
 * Shows each emitted contact list: attaches the adapter on first use, toggles the empty-state
 * group, then hands the list to the adapter.
 */
package app.personalize.contacts

import app.core.hide
import app.core.show
import app.model.ContactItem

internal class ContactListObserver(private val fragment: PersonalizeFragment) : Function1<List<ContactItem>, Unit> {

    override fun invoke(list: List<ContactItem>) {
        fragment.binding.run {
            if (contactList.adapter == null) contactList.adapter = fragment.getContactAdapter()
            if (list.isEmpty()) groupEmpty.show() else groupEmpty.hide()
        }
        fragment.getContactAdapter().submitList(list)
    }
}

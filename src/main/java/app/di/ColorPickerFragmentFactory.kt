package app.di

import contacts.ContactsFragment
import `in`.a_2
import ln.i_2

/**
 * Creates a fragment with no arguments. No dependencies are resolved.
 */
object ColorPickerFragmentFactory : Function2<i_2, a_2, ContactsFragment> {
    override fun invoke(scope: i_2, parameters: a_2): ContactsFragment {
        return ContactsFragment()
    }
}

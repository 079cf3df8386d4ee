package app.di

import app.personalize.contacts.PersonalizeFragment
import `in`.a_2
import ln.i_2

/**
 * Creates the fragment with no arguments. The scope and parameters are unused.
 */
object SettingsFragmentFactory : Function2<i_2, a_2, PersonalizeFragment> {
    override fun invoke(scope: i_2, parameters: a_2): PersonalizeFragment {
        return PersonalizeFragment()
    }
}

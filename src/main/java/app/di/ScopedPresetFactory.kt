package app.di

import contacts2.ContactAdapter
import `in`.a_2
import ln.i_2

/**
 * Has no dependencies. A new adapter is created on every call.
 */
object ScopedPresetFactory : Function2<i_2, a_2, ContactAdapter> {
    override fun invoke(scope: i_2, parameters: a_2): ContactAdapter {
        return ContactAdapter()
    }
}

package app.di

import elvilix.colorcall.privarix.database.AppDatabase
import app.privarix.dao.ContactDao
import `in`.a_2
import ln.i_2

/**
 * Hands out the ContactDao of whichever AppDatabase the scope resolves. It does not create a
 * separate database.
 */
object AppDatabaseDaoProvider : Function2<i_2, a_2, ContactDao> {
    override fun invoke(scope: i_2, parameters: a_2): ContactDao {
        return (scope.a(null, AppDatabase::class, null) as AppDatabase).contactDao()
    }
}

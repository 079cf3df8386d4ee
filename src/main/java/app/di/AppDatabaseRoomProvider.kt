package app.di

import elvilix.colorcall.privarix.database.AppDatabase
import app.privarix.dao.ThemeDao
import `in`.a_2
import ln.i_2

/**
 * ThemeDao comes from the shared AppDatabase, so it sees the same data as the other DAOs.
 */
object AppDatabaseRoomProvider : Function2<i_2, a_2, ThemeDao> {
    override fun invoke(scope: i_2, parameters: a_2): ThemeDao {
        return (scope.a(null, AppDatabase::class, null) as AppDatabase).themeDao()
    }
}

package app.di

import elvilix.colorcall.privarix.database.AppDatabase
import app.privarix.dao.EffectDao
import `in`.a_2
import ln.i_2

/**
 * Returns the EffectDao from the same AppDatabase instance that the scope provides.
 */
object AppDatabaseTypeProvider : Function2<i_2, a_2, EffectDao> {
    override fun invoke(scope: i_2, parameters: a_2): EffectDao {
        return (scope.a(null, AppDatabase::class, null) as AppDatabase).effectDao()
    }
}

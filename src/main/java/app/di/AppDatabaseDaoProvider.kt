/*
 * Supplies ContactDao to Koin by resolving AppDatabase from the calling scope and returning its
 * getContactInfoDao() result; parameters are ignored.
 */
package app.di

import elvilix.colorcall.privarix.database.AppDatabase
import app.privarix.dao.ContactDao
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AppDatabaseDaoProvider : Function2<Scope, ParametersHolder, ContactDao> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactDao {
        return scope.get<AppDatabase>(AppDatabase::class, null, null).getContactInfoDao()
    }
}

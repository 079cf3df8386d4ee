/*
 * Builds MissionsUtil from a data API made by a new ApiFactory plus the MissionDao and UserInfoDao
 * resolved from the scope; the constructor takes the API first, then the two DAOs.
 */
package app.di

import app.privarix.dao.MissionDao
import app.privarix.dao.UserInfoDao
import app.utils.MissionsUtil
import network.ApiFactory
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal val PreviewLoaderDef = { scope: Scope, _: ParametersHolder ->
    val cacheDao = scope.get<MissionDao>()
    val metaDao = scope.get<UserInfoDao>()
    val store = ApiFactory().createDataApi()
    MissionsUtil(store, cacheDao, metaDao)
}

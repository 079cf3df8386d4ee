/*
 * Registers twelve singletons under the root scope qualifier: AppDatabase, EffectPreferences, six
 * DAOs and four helpers. Every entry follows the same steps: build a BeanDefinition, derive its
 * index key, wrap it in a SingleInstanceFactory, store that factory in the module's mappings, and
 * add it to the eager set when the created-at-start flag is set. Because they sit in the root
 * scope, any scope can resolve them. Each is created once per Koin instance and then reused.
 */
@file:OptIn(KoinInternalApi::class)
@file:Suppress("INVISIBLE_REFERENCE") // Module._createdAtStart, ScopeRegistry.rootScopeQualifier: @PublishedApi internal in Koin 3.5.6

package app.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.qualifier.Qualifier
import org.koin.core.registry.ScopeRegistry
import org.koin.core.definition.indexKey
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.SingleInstanceFactory
import elvilix.colorcall.privarix.database.AppDatabase
import app.privarix.dao.CallHistoryDao
import app.privarix.dao.ContactDao
import app.privarix.dao.EffectDao
import app.privarix.dao.MissionDao
import app.privarix.dao.ThemeDao
import app.privarix.dao.UserInfoDao
import app.prefs.EffectPreferences
import app.utils.MissionsUtil
import app.utils.NotificationHelper
import org.koin.dsl.module
import consent.ConsentManager
import app.context.ContextStore

object DatabaseModule {
    val module: Module = module {
        val module: Module = this
        // Child scopes fall back to the root scope, so the types below resolve from any activity
        // scope without being declared there.
        val rootScopeQualifier: Qualifier = ScopeRegistry.rootScopeQualifier

        // kind 1 registers a single instance, added to the module's eager set when its flag is on
        val appDatabaseDefinition = BeanDefinition(rootScopeQualifier, AppDatabase::class, null, DatabaseSingletonDef, Kind.Singleton)
        // The key combines the primary type's full name, the absent name qualifier and the root
        // qualifier. A second unnamed AppDatabase definition in the root scope would therefore
        // land on this same key.
        val appDatabaseKey = indexKey(appDatabaseDefinition.primaryType, null, rootScopeQualifier)
        // SingleInstanceFactory builds the AppDatabase on the first get and returns that same
        // object on every later get.
        val appDatabaseFactory = SingleInstanceFactory(appDatabaseDefinition)
        // Saving under a key that is already mapped replaces that entry.
        module.mappings[appDatabaseKey] = appDatabaseFactory
        // Eager factories are instantiated when Koin loads the modules instead of on first
        // request; otherwise creation waits until something asks for the type.
        if (module._createdAtStart) {
            module.eagerInstances.add(appDatabaseFactory)
        }

        // ContextWrapperDefinition is constructed during the module build rather than being a
        // shared object like DatabaseSingletonDef.
        val effectPreferencesDefinition = BeanDefinition(rootScopeQualifier, EffectPreferences::class, null, ContextWrapperDefinition(), Kind.Singleton)
        val effectPreferencesKey = indexKey(effectPreferencesDefinition.primaryType, null, rootScopeQualifier)
        val effectPreferencesFactory = SingleInstanceFactory(effectPreferencesDefinition)
        module.mappings[effectPreferencesKey] = effectPreferencesFactory
        if (module._createdAtStart) {
            module.eagerInstances.add(effectPreferencesFactory)
        }

        // QuadViewModelFactory and QuadViewModelFactoryB resolve ThemeDao, UserInfoDao, ContactDao
        // and EffectDao, so the theme view models they build share these singletons.
        val themeDaoDefinition = BeanDefinition(rootScopeQualifier, ThemeDao::class, null, AppDatabaseRoomProvider, Kind.Singleton)
        val themeDaoKey = indexKey(themeDaoDefinition.primaryType, null, rootScopeQualifier)
        val themeDaoFactory = SingleInstanceFactory(themeDaoDefinition)
        module.mappings[themeDaoKey] = themeDaoFactory
        if (module._createdAtStart) {
            module.eagerInstances.add(themeDaoFactory)
        }

        // Registration order sets no creation order: each provider runs, and asks for whatever it
        // needs, only when its singleton is first resolved.
        val userInfoDaoDefinition = BeanDefinition(rootScopeQualifier, UserInfoDao::class, null, AppDatabaseQueryProvider, Kind.Singleton)
        val userInfoDaoKey = indexKey(userInfoDaoDefinition.primaryType, null, rootScopeQualifier)
        val userInfoDaoFactory = SingleInstanceFactory(userInfoDaoDefinition)
        module.mappings[userInfoDaoKey] = userInfoDaoFactory
        if (module._createdAtStart) {
            module.eagerInstances.add(userInfoDaoFactory)
        }

        // AppDatabaseDefinition, like AppDaoDefinition below, is instantiated here, so this
        // definition holds its own function object.
        val callHistoryDaoDefinition = BeanDefinition(rootScopeQualifier, CallHistoryDao::class, null, AppDatabaseDefinition(), Kind.Singleton)
        val callHistoryDaoKey = indexKey(callHistoryDaoDefinition.primaryType, null, rootScopeQualifier)
        val callHistoryDaoFactory = SingleInstanceFactory(callHistoryDaoDefinition)
        module.mappings[callHistoryDaoKey] = callHistoryDaoFactory
        if (module._createdAtStart) {
            module.eagerInstances.add(callHistoryDaoFactory)
        }


        // ThemeViewModelFactory resolves this MissionDao for UserInfoViewModel.
        val missionDaoDefinition = BeanDefinition(rootScopeQualifier, MissionDao::class, null, AppDaoDefinition(), Kind.Singleton)
        val missionDaoKey = indexKey(missionDaoDefinition.primaryType, null, rootScopeQualifier)
        val missionDaoFactory = SingleInstanceFactory(missionDaoDefinition)
        module.mappings[missionDaoKey] = missionDaoFactory
        if (module._createdAtStart) {
            module.eagerInstances.add(missionDaoFactory)
        }

        // HandlerViewModelFactory hands this ContactDao singleton to CallHistoryViewModel.
        val contactDaoDefinition = BeanDefinition(rootScopeQualifier, ContactDao::class, null, AppDatabaseDaoProvider, Kind.Singleton)
        val contactDaoKey = indexKey(contactDaoDefinition.primaryType, null, rootScopeQualifier)
        val contactDaoFactory = SingleInstanceFactory(contactDaoDefinition)
        module.mappings[contactDaoKey] = contactDaoFactory
        if (module._createdAtStart) {
            module.eagerInstances.add(contactDaoFactory)
        }

        val effectDaoDefinition = BeanDefinition(rootScopeQualifier, EffectDao::class, null, AppDatabaseTypeProvider, Kind.Singleton)
        val effectDaoKey = indexKey(effectDaoDefinition.primaryType, null, rootScopeQualifier)
        val effectDaoFactory = SingleInstanceFactory(effectDaoDefinition)
        module.mappings[effectDaoKey] = effectDaoFactory
        if (module._createdAtStart) {
            module.eagerInstances.add(effectDaoFactory)
        }

        val notificationHelperDefinition = BeanDefinition(rootScopeQualifier, NotificationHelper::class, null, ContextServiceProvider, Kind.Singleton)
        val notificationHelperKey = indexKey(notificationHelperDefinition.primaryType, null, rootScopeQualifier)
        val notificationHelperFactory = SingleInstanceFactory(notificationHelperDefinition)
        module.mappings[notificationHelperKey] = notificationHelperFactory
        if (module._createdAtStart) {
            module.eagerInstances.add(notificationHelperFactory)
        }

        // An exception thrown inside PlatformSingletonDef surfaces at the first get for
        // ConsentManager, or during module loading if this factory is eager.
        val consentManagerDefinition = BeanDefinition(rootScopeQualifier, ConsentManager::class, null, PlatformSingletonDef, Kind.Singleton)
        val consentManagerKey = indexKey(consentManagerDefinition.primaryType, null, rootScopeQualifier)
        val consentManagerFactory = SingleInstanceFactory(consentManagerDefinition)
        module.mappings[consentManagerKey] = consentManagerFactory
        if (module._createdAtStart) {
            module.eagerInstances.add(consentManagerFactory)
        }

        val missionsUtilDefinition = BeanDefinition(rootScopeQualifier, MissionsUtil::class, null, PreviewLoaderDef, Kind.Singleton)
        val missionsUtilKey = indexKey(missionsUtilDefinition.primaryType, null, rootScopeQualifier)
        val missionsUtilFactory = SingleInstanceFactory(missionsUtilDefinition)
        module.mappings[missionsUtilKey] = missionsUtilFactory
        if (module._createdAtStart) {
            module.eagerInstances.add(missionsUtilFactory)
        }

        // Each block is self-contained. A new singleton needs all five steps, including the eager
        // check, or it will not be built at start when the flag is on.
        val contextStoreDefinition = BeanDefinition(rootScopeQualifier, ContextStore::class, null, ContextStoreDef, Kind.Singleton)
        val contextStoreKey = indexKey(contextStoreDefinition.primaryType, null, rootScopeQualifier)
        val contextStoreFactory = SingleInstanceFactory(contextStoreDefinition)
        module.mappings[contextStoreKey] = contextStoreFactory
        if (module._createdAtStart) {
            module.eagerInstances.add(contextStoreFactory)
        }
    }
}

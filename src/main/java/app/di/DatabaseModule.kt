package app.di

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
import com.google.android.gms.internal.ads.ah0
import consent.ConsentManager
import storage.ContextStore

/**
 * Registers the app-wide singletons in the root scope, each as definition, key, factory, then an
 * optional eager entry.
 */
object DatabaseModule {
    /**
     * The block runs once when the module is built, so each registration below happens once per
     * module instance.
     */
    val module: hn.a_2 = ah0.q { module: hn.a_2 ->
        val rootScopeQualifier: jn.b_2 = kn.a_2.e

        // kind 1 registers a single instance, added to the module's eager set when its flag is on
        val appDatabaseDefinition = dn.a_2(rootScopeQualifier, AppDatabase::class, DatabaseSingletonDefinition, 1)
        // The key joins the definition's class, a null qualifier and the root scope; a second
        // entry with the same key would collide.
        val appDatabaseKey = ak.e_2.e(appDatabaseDefinition.b, null, rootScopeQualifier)
        // A single-instance factory builds its value on first request and returns that same value
        // afterwards.
        val appDatabaseFactory = fn.d_2(appDatabaseDefinition)
        // The false flag means an existing entry with this key is not overridden.
        module.a(appDatabaseKey, appDatabaseFactory, false)
        // When the module's eager flag is on, the factory is also queued so it is built at start
        // instead of on first request.
        if (module.a) {
            module.b.add(appDatabaseFactory)
        }

        // Same four-step pattern as the database entry: definition, key, single-instance factory,
        // then eager queueing.
        val effectPreferencesDefinition = dn.a_2(rootScopeQualifier, EffectPreferences::class, ContextWrapperDefinition, 1)
        val effectPreferencesKey = ak.e_2.e(effectPreferencesDefinition.b, null, rootScopeQualifier)
        val effectPreferencesFactory = fn.d_2(effectPreferencesDefinition)
        module.a(effectPreferencesKey, effectPreferencesFactory, false)
        if (module.a) {
            module.b.add(effectPreferencesFactory)
        }

        // The data access entries below are each registered as single instances in the root scope.
        val themeDaoDefinition = dn.a_2(rootScopeQualifier, ThemeDao::class, AppDaoDefinition, 1)
        val themeDaoKey = ak.e_2.e(themeDaoDefinition.b, null, rootScopeQualifier)
        val themeDaoFactory = fn.d_2(themeDaoDefinition)
        module.a(themeDaoKey, themeDaoFactory, false)
        if (module.a) {
            module.b.add(themeDaoFactory)
        }

        val userInfoDaoDefinition = dn.a_2(rootScopeQualifier, UserInfoDao::class, AppDatabaseDefinition, 1)
        val userInfoDaoKey = ak.e_2.e(userInfoDaoDefinition.b, null, rootScopeQualifier)
        val userInfoDaoFactory = fn.d_2(userInfoDaoDefinition)
        module.a(userInfoDaoKey, userInfoDaoFactory, false)
        if (module.a) {
            module.b.add(userInfoDaoFactory)
        }

        val callHistoryDaoDefinition = dn.a_2(rootScopeQualifier, CallHistoryDao::class, AppDatabaseDaoProvider, 1)
        val callHistoryDaoKey = ak.e_2.e(callHistoryDaoDefinition.b, null, rootScopeQualifier)
        val callHistoryDaoFactory = fn.d_2(callHistoryDaoDefinition)
        module.a(callHistoryDaoKey, callHistoryDaoFactory, false)
        if (module.a) {
            module.b.add(callHistoryDaoFactory)
        }


        val missionDaoDefinition = dn.a_2(rootScopeQualifier, MissionDao::class, AppDatabaseRoomProvider, 1)
        val missionDaoKey = ak.e_2.e(missionDaoDefinition.b, null, rootScopeQualifier)
        val missionDaoFactory = fn.d_2(missionDaoDefinition)
        module.a(missionDaoKey, missionDaoFactory, false)
        if (module.a) {
            module.b.add(missionDaoFactory)
        }

        val contactDaoDefinition = dn.a_2(rootScopeQualifier, ContactDao::class, AppDatabaseTypeProvider, 1)
        val contactDaoKey = ak.e_2.e(contactDaoDefinition.b, null, rootScopeQualifier)
        val contactDaoFactory = fn.d_2(contactDaoDefinition)
        module.a(contactDaoKey, contactDaoFactory, false)
        if (module.a) {
            module.b.add(contactDaoFactory)
        }

        val effectDaoDefinition = dn.a_2(rootScopeQualifier, EffectDao::class, AppDatabaseQueryProvider, 1)
        val effectDaoKey = ak.e_2.e(effectDaoDefinition.b, null, rootScopeQualifier)
        val effectDaoFactory = fn.d_2(effectDaoDefinition)
        module.a(effectDaoKey, effectDaoFactory, false)
        if (module.a) {
            module.b.add(effectDaoFactory)
        }

        // Registered in the root scope like the data entries, so every requester shares one
        // instance.
        val notificationHelperDefinition = dn.a_2(rootScopeQualifier, NotificationHelper::class, ContextServiceProvider, 1)
        val notificationHelperKey = ak.e_2.e(notificationHelperDefinition.b, null, rootScopeQualifier)
        val notificationHelperFactory = fn.d_2(notificationHelperDefinition)
        module.a(notificationHelperKey, notificationHelperFactory, false)
        if (module.a) {
            module.b.add(notificationHelperFactory)
        }

        val consentManagerDefinition = dn.a_2(rootScopeQualifier, ConsentManager::class, PlatformSingletonDefinition, 1)
        val consentManagerKey = ak.e_2.e(consentManagerDefinition.b, null, rootScopeQualifier)
        val consentManagerFactory = fn.d_2(consentManagerDefinition)
        module.a(consentManagerKey, consentManagerFactory, false)
        if (module.a) {
            module.b.add(consentManagerFactory)
        }

        val missionsUtilDefinition = dn.a_2(rootScopeQualifier, MissionsUtil::class, PreviewLoaderDefinition, 1)
        val missionsUtilKey = ak.e_2.e(missionsUtilDefinition.b, null, rootScopeQualifier)
        val missionsUtilFactory = fn.d_2(missionsUtilDefinition)
        module.a(missionsUtilKey, missionsUtilFactory, false)
        if (module.a) {
            module.b.add(missionsUtilFactory)
        }

        // Last root entry; the order of entries here does not set construction order, since
        // lookups resolve lazily unless eager.
        val contextStoreDefinition = dn.a_2(rootScopeQualifier, ContextStore::class, ContextStoreDefinition, 1)
        val contextStoreKey = ak.e_2.e(contextStoreDefinition.b, null, rootScopeQualifier)
        val contextStoreFactory = fn.d_2(contextStoreDefinition)
        module.a(contextStoreKey, contextStoreFactory, false)
        if (module.a) {
            module.b.add(contextStoreFactory)
        }
    }
}

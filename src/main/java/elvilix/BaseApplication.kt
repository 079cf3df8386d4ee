package elvilix

import android.app.Application
import ads.AppOpenAdManager
import app.ui.KoinStartLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.context.startKoin
import org.koin.core.module.Module

/**
 * Application base: starts Koin with [modules], then runs [onBackground] off the main thread
 * (its work reads the database). [component] is the app-open ad manager screens share.
 */
abstract class BaseApplication(val modules: List<Module>) : Application() {
    /**
     * Null until a screen stores the manager; readers must handle null.
     */
    var component: AppOpenAdManager? = null
    /** The dialer's name for [component] (dialer/CheckLoadAppOpenAds). */
    var appOpenAdManager: AppOpenAdManager?
        get() = component
        set(value) { component = value }

    abstract fun onBackground()

    override fun onCreate() {
        super.onCreate()
        // Koin starts before the background work, so onBackground can resolve its dependencies.
        startKoin(KoinStartLambda(this))
        // The scope is not kept or cancelled, so this work runs to its end alongside the process.
        CoroutineScope(Dispatchers.IO).launch { onBackground() }
    }
}

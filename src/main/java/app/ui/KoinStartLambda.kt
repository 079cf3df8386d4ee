package app.ui

import elvilix.BaseApplication
import android.content.Context
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication

/**
 * Starts Koin with the application context and the modules that BaseApplication exposes;
 * BaseActivity runs it when no global Koin instance exists yet.
 */
public class KoinStartLambda(private val context: Context) : (KoinApplication) -> Unit {
    override fun invoke(koinApp: KoinApplication): Unit {
        koinApp.androidContext(context.applicationContext)

        (context.applicationContext as BaseApplication).modules
                .also { koinApp.modules(it) }
    }
}

package app.di

import com.google.android.gms.internal.ads.ah0

object MainModule {
    /**
     * MainModuleDefinition is the only input here, so bindings are edited there and not in this
     * object.
     */
    val mainModule = ah0.q(MainModuleDefinition)
}

package app.di

import com.google.android.gms.internal.ads.ah0

object IxteNexModule {
    /**
     * Built once from IxteNexModuleDefinition when this object is first accessed.
     */
    val ixteNexModule = ah0.q(IxteNexModuleDefinition)
}

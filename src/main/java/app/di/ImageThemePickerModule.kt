package app.di

import elvilix.colorcall.privarix.screens.picker.theme.image.ImageThemePickerActivity
import app.theme.photo.PhotoThemeAdapter
import com.google.android.gms.internal.ads.ah0
import network.PhotoApi

/**
 * The module value is built once, when this object is first accessed.
 */
object ImageThemePickerModule {
    val module = ah0.q(ImageThemePickerModuleDefinition)
}

/**
 * Registers the definitions for the image theme picker screen, all under one scope qualifier.
 */
object ImageThemePickerModuleDefinition : Function1<hn.a_2, Unit> {
    override fun invoke(serviceRegistry: hn.a_2) {
        // Definitions scoped to ImageThemePickerActivity, then the scope itself is registered
        val scopeQualifier = jn.c(ImageThemePickerActivity::class)
        val adapterDefinition = dn.a_2(scopeQualifier, PhotoThemeAdapter::class, PhotoThemeAdapterFactory, 2)
        // The same scopeQualifier goes into the lookup key and into the definition. If they
        // differ, lookups from the activity scope would miss.
        serviceRegistry.a(ak.e_2.e(adapterDefinition.b, null, scopeQualifier), fn.a_2(adapterDefinition), false)
        val apiDefinition = dn.a_2(scopeQualifier, PhotoApi::class, PhotoApiFactory, 2)
        serviceRegistry.a(ak.e_2.e(apiDefinition.b, null, scopeQualifier), fn.a_2(apiDefinition), false)
        // The qualifier is added only after both definitions are registered.
        serviceRegistry.d.add(scopeQualifier)
    }
}

/*
 * Both bindings are factories, so each request from an IxteNexActivity scope gets a new AdsManager
 * or IxteNexAdapter rather than a shared one.
 */
package app.di

import elvilix.colorcall.privarix.screens.picker.effect.IxteNexActivity
import app.picker.effect.AdsManager
import ixtenex.IxteNexAdapter
import org.koin.core.module.Module

// Koin bindings scoped to IxteNexActivity.
internal val IxteNexModuleDefinition: Module.() -> Unit = {
    scope<IxteNexActivity> {
        factory<AdsManager>(definition = AdsViewModelDef)
        factory<IxteNexAdapter>(definition = ShortcutHelperFactoryDef)
    }
}

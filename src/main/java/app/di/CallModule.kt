@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.definition.indexKey
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.instance.ScopedInstanceFactory
import org.koin.core.annotation.KoinInternalApi
import account.data.ThemeViewModel
import elvilix.colorcall.privarix.screens.call.CallActivity
import org.koin.dsl.module
import dialog.RuntimePermissionDialog

object CallModule {
    @JvmField
    val callModule: Module = module(false, CallModuleBuilder)

    /**
     * Registers the CallActivity-scoped definitions when the module is built.
     */
    private object CallModuleBuilder : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            val callScope = TypeQualifier(CallActivity::class)
            // Kind 2 creates a new instance per request, kind 3 one instance per scope.
            val themeViewModelDefinition = BeanDefinition(callScope, ThemeViewModel::class, null, DialerViewModelDefinition, Kind.Factory)
            // Kind 2 pairs with FactoryInstanceFactory, so each request gets a new ThemeViewModel.
            module.mappings[indexKey(themeViewModelDefinition.primaryType, null, callScope)] = FactoryInstanceFactory(themeViewModelDefinition)
            val permissionDialogDefinition = BeanDefinition(callScope, RuntimePermissionDialog::class, null, CallSettingsScopeDef, Kind.Scoped)
            // Kind 3 pairs with ScopedInstanceFactory, so the permission dialog is shared within one CallActivity
            // scope.
            module.mappings[indexKey(permissionDialogDefinition.primaryType, null, callScope)] = ScopedInstanceFactory(permissionDialogDefinition)
            // The scope is added only after its definitions are registered.
            module.scope(callScope) {}
        }
    }
}

/*
 * Registers per-call factories for ThemePremiumAdapter and ProgressDialog under the
 * BillingActivity type qualifier. Each definition is stored directly in the module's mapping table
 * rather than through the DSL.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.indexKey
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.annotation.KoinInternalApi
import elvilix.colorcall.privarix.screens.billing.BillingActivity
import app.premium.adapter.ThemePremiumAdapter
import org.koin.dsl.module
import progress.ProgressDialog

object BillingModule {
    val module: Module = module {
        val module: Module = this
        // Entries keyed with this qualifier resolve only from a scope created with it, not from
        // the root scope.
        val scopeQualifier = TypeQualifier(BillingActivity::class)
        // kind 2 is a factory
        val adapterDefinition = BeanDefinition(scopeQualifier, ThemePremiumAdapter::class, null, BillingHelperFactory, Kind.Factory)
        module.mappings[indexKey(adapterDefinition.primaryType, null, scopeQualifier)] = FactoryInstanceFactory(adapterDefinition)
        // BillingWrapperFactory resolves BaseActivity from the requesting scope, so this dialog
        // needs that binding to be reachable there.
        val progressDialogDefinition = BeanDefinition(scopeQualifier, ProgressDialog::class, null, BillingWrapperFactory, Kind.Factory)
        module.mappings[indexKey(progressDialogDefinition.primaryType, null, scopeQualifier)] = FactoryInstanceFactory(progressDialogDefinition)
        // The empty block only records the qualifier in the module's scope set.
        module.scope(scopeQualifier) {}
    }
}

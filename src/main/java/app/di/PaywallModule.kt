/*
 * Declares a Koin module that makes ThemePremiumAdapter resolvable only within the scope keyed by
 * PaywallActivity. The definition writes into the module's mappings directly, which is Koin
 * internal API, hence the opt-in. As a factory entry, each lookup in that scope runs
 * PaywallFactory and returns a new adapter.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.annotation.KoinInternalApi
import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.qualifier.Qualifier
import org.koin.core.definition.indexKey
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import app.premium.adapter.ThemePremiumAdapter
import org.koin.dsl.module

object PaywallModule {
    val module = module(false, PaywallModuleDefinition)
}

object PaywallModuleDefinition : Function1<Module, Unit> {
    override fun invoke(serviceRegistry: Module) {
        // Definitions scoped to PaywallActivity, then the scope itself is registered
        val scopeQualifier = TypeQualifier(PaywallActivity::class)
        val adapterDefinition = BeanDefinition(scopeQualifier, ThemePremiumAdapter::class, null, PaywallFactory, Kind.Factory)
        // The key pairs the adapter type with the scope qualifier, so lookups outside this scope
        // do not find it.
        serviceRegistry.mappings[indexKey(adapterDefinition.primaryType, null, scopeQualifier)] = FactoryInstanceFactory(adapterDefinition)
        // Registers the PaywallActivity qualifier as a scope of the module; the empty block adds
        // no definitions.
        serviceRegistry.scope(scopeQualifier) {}
    }
}

/*
 * Declares a Koin module that makes LanguageFragment resolvable only inside the scope keyed by
 * LanguageActivity. Entries go straight into the module's mappings, which is Koin internal API, so
 * the file opts in. The entry is a factory, so each lookup in that scope runs
 * LanguageFragmentFactory and yields a new fragment.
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
import elvilix.colorcall.privarix.screens.language.LanguageActivity
import org.koin.dsl.module
import languagescreen.LanguageFragment

object LanguageModule {
    val module = module(false, LanguageModuleDefinition)
}

object LanguageModuleDefinition : Function1<Module, Unit> {
    override fun invoke(serviceRegistry: Module) {
        // Definitions scoped to LanguageActivity, then the scope itself is registered
        val scopeQualifier = TypeQualifier(LanguageActivity::class)
        val fragmentDefinition = BeanDefinition(scopeQualifier, LanguageFragment::class, null, LanguageFragmentFactory, Kind.Factory)
        // Keyed by type, an absent qualifier and the scope qualifier, so only lookups in this
        // scope match.
        serviceRegistry.mappings[indexKey(fragmentDefinition.primaryType, null, scopeQualifier)] = FactoryInstanceFactory(fragmentDefinition)
        // Registers the LanguageActivity qualifier as a scope of the module; the empty block adds
        // nothing more.
        serviceRegistry.scope(scopeQualifier) {}
    }
}

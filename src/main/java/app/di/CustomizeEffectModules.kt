/*
 * Registers the objects for the customize-effect activity and its two fragments in a Koin module,
 * writing factory entries straight into the module's mappings map instead of using the factory
 * DSL. Each BeanDefinition carries its scope qualifier, and the same qualifier goes into its index
 * key, so a type is found only from a scope of that qualifier. ThemeViewModel is registered once
 * per scope, so each screen resolves its own copy. Its four arguments are looked up from whichever
 * scope asks. Every entry is a factory, so each lookup builds a new instance.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.definition.Kind
import org.koin.core.annotation.KoinInternalApi
import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import app.customize.effect.CustomizeEffectFragment
import app.effect2.EffectFragment
import app.themes.ui.ThemeListAdapter
import org.koin.dsl.module
import account.data.ThemeViewModel
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.indexKey
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.qualifier.TypeQualifier

object CustomizeEffectModules {

    val customizeEffectModule = module {

        // Customize effect screen scope (kind 2: factory)
        val scopeCustomizeEffect = TypeQualifier(CustomizeEffectActivity::class)

        val themeViewModel = BeanDefinition(scopeCustomizeEffect, ThemeViewModel::class, null, { ThemeViewModel(get(), get(), get(), get()) }, Kind.Factory)
        // The key combines type, no qualifier and the scope qualifier. A direct map write replaces
        // any earlier entry under that key without the override check the DSL applies.
        mappings[indexKey(themeViewModel.primaryType, null, scopeCustomizeEffect)] = FactoryInstanceFactory(themeViewModel)
        val customizeEffectFragment = BeanDefinition(scopeCustomizeEffect, CustomizeEffectFragment::class, null, { CustomizeEffectFragment() }, Kind.Factory)
        mappings[indexKey(customizeEffectFragment.primaryType, null, scopeCustomizeEffect)] = FactoryInstanceFactory(customizeEffectFragment)
        val effectFragment = BeanDefinition(scopeCustomizeEffect, EffectFragment::class, null, { EffectFragment() }, Kind.Factory)
        mappings[indexKey(effectFragment.primaryType, null, scopeCustomizeEffect)] = FactoryInstanceFactory(effectFragment)
        val themeListAdapter = BeanDefinition(scopeCustomizeEffect, ThemeListAdapter::class, null, { ThemeListAdapter() }, Kind.Factory)
        mappings[indexKey(themeListAdapter.primaryType, null, scopeCustomizeEffect)] = FactoryInstanceFactory(themeListAdapter)

        // Customize Effect Fragment
        val scopeCustomizeEffectFragment = TypeQualifier(CustomizeEffectFragment::class)

        val fragmentThemeViewModel = BeanDefinition(scopeCustomizeEffectFragment, ThemeViewModel::class, null, { ThemeViewModel(get(), get(), get(), get()) }, Kind.Factory)
        mappings[indexKey(fragmentThemeViewModel.primaryType, null, scopeCustomizeEffectFragment)] = FactoryInstanceFactory(fragmentThemeViewModel)
        // Declares the fragment qualifier as a scope of this module. The block is empty because
        // its entries were already put into mappings above.
        scope(scopeCustomizeEffectFragment) {}

        // Effect Fragment
        val scopeEffect = TypeQualifier(EffectFragment::class)

        val effectThemeViewModel = BeanDefinition(scopeEffect, ThemeViewModel::class, null, { ThemeViewModel(get(), get(), get(), get()) }, Kind.Factory)
        mappings[indexKey(effectThemeViewModel.primaryType, null, scopeEffect)] = FactoryInstanceFactory(effectThemeViewModel)
        scope(scopeEffect) {}
        scope(scopeCustomizeEffect) {}
    }
}

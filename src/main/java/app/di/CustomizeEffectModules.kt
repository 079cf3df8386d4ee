package app.di

import elvilix.colorcall.privarix.screens.effect.customize.CustomizeEffectActivity
import app.customize.effect.CustomizeEffectFragment
import app.effect2.EffectFragment
import app.themes.ui.ThemeListAdapter
import com.google.android.gms.internal.ads.ah0
import account.data.ThemeViewModel
import definitions.BeanDefinition
import indexing.indexKey
import instances.FactoryInstanceFactory
import keys.ClassKey

object CustomizeEffectModules {

    val customizeEffectModule = ah0.q {

        // Customize effect screen scope (kind 2: factory)
        val scopeCustomizeEffect = ClassKey(CustomizeEffectActivity::class)

        // All definitions here are kind 2, so every lookup builds a new instance.
        val themeViewModel = BeanDefinition(scopeCustomizeEffect, ThemeViewModel::class, { ThemeViewModel() }, 2)
        saveMapping(indexKey(themeViewModel.primaryType, null, scopeCustomizeEffect), FactoryInstanceFactory(themeViewModel), false)
        val customizeEffectFragment = BeanDefinition(scopeCustomizeEffect, CustomizeEffectFragment::class, { CustomizeEffectFragment() }, 2)
        saveMapping(indexKey(customizeEffectFragment.primaryType, null, scopeCustomizeEffect), FactoryInstanceFactory(customizeEffectFragment), false)
        val effectFragment = BeanDefinition(scopeCustomizeEffect, EffectFragment::class, { EffectFragment() }, 2)
        saveMapping(indexKey(effectFragment.primaryType, null, scopeCustomizeEffect), FactoryInstanceFactory(effectFragment), false)
        val themeListAdapter = BeanDefinition(scopeCustomizeEffect, ThemeListAdapter::class, { ThemeListAdapter() }, 2)
        saveMapping(indexKey(themeListAdapter.primaryType, null, scopeCustomizeEffect), FactoryInstanceFactory(themeListAdapter), false)

        // Customize Effect Fragment
        val scopeCustomizeEffectFragment = ClassKey(CustomizeEffectFragment::class)

        // ThemeViewModel is registered once per scope. The three index keys differ only in the
        // scope key, so none replaces another.
        val fragmentThemeViewModel = BeanDefinition(scopeCustomizeEffectFragment, ThemeViewModel::class, { ThemeViewModel() }, 2)
        saveMapping(indexKey(fragmentThemeViewModel.primaryType, null, scopeCustomizeEffectFragment), FactoryInstanceFactory(fragmentThemeViewModel), false)
        scopes.add(scopeCustomizeEffectFragment)

        // Effect Fragment
        val scopeEffect = ClassKey(EffectFragment::class)

        // This is the same type as above under the effect fragment scope, again built anew per
        // lookup.
        val effectThemeViewModel = BeanDefinition(scopeEffect, ThemeViewModel::class, { ThemeViewModel() }, 2)
        saveMapping(indexKey(effectThemeViewModel.primaryType, null, scopeEffect), FactoryInstanceFactory(effectThemeViewModel), false)
        scopes.add(scopeEffect)
        // The activity scope key is added after both fragment scope keys.
        scopes.add(scopeCustomizeEffect)
    }
}

/*
 * Registers three per-request Koin definitions under EffectIntroduceActivity's scope qualifier:
 * EffectIntroduceViewModel, CallThemeFragment and ActivityPagerAdapter. Each BeanDefinition is
 * stored under an index key made of its type, a null qualifier and the scope qualifier, paired
 * with a FactoryInstanceFactory, so every resolution builds a new object. The scope qualifier is
 * registered last.
 */
@file:OptIn(KoinInternalApi::class)

package app.di

import org.koin.core.module.Module
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.definition.indexKey
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.annotation.KoinInternalApi
import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity
import org.koin.dsl.module
import pager.ActivityPagerAdapter
import introducepages.CallThemeFragment
import introducepages.EffectIntroduceViewModel

object EffectIntroduceModule {
    @JvmField
    val effectIntroduceModule: Module = module(false, EffectIntroduceModuleBuilder)

    private object EffectIntroduceModuleBuilder : Function1<Module, Unit> {
        override fun invoke(module: Module) {
            val effectIntroduceScope = TypeQualifier(EffectIntroduceActivity::class)
            // Kind 2 creates a new instance per request.
            val viewModelDefinition = BeanDefinition(effectIntroduceScope, EffectIntroduceViewModel::class, null, callThemeFragmentDefinition, Kind.Factory)
            module.mappings[indexKey(viewModelDefinition.primaryType, null, effectIntroduceScope)] = FactoryInstanceFactory(viewModelDefinition)
            val fragmentDefinition = BeanDefinition(effectIntroduceScope, CallThemeFragment::class, null, wallpaperFragmentDefinition, Kind.Factory)
            module.mappings[indexKey(fragmentDefinition.primaryType, null, effectIntroduceScope)] = FactoryInstanceFactory(fragmentDefinition)
            val pagerAdapterDefinition = BeanDefinition(effectIntroduceScope, ActivityPagerAdapter::class, null, EffectFactoryDef, Kind.Factory)
            // Resolving the adapter needs a BaseActivity available from the same scope, because
            // EffectFactoryDef fetches one.
            module.mappings[indexKey(pagerAdapterDefinition.primaryType, null, effectIntroduceScope)] = FactoryInstanceFactory(pagerAdapterDefinition)
            // The block is empty because the definitions are already in mappings, so this call
            // only registers the qualifier.
            module.scope(effectIntroduceScope) {}
        }
    }
}

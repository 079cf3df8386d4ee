package app.di

import elvilix.colorcall.privarix.screens.effect.introduce.EffectIntroduceActivity
import com.google.android.gms.internal.ads.ah0
import pager.ActivityPagerAdapter
import introduce.CallThemeFragment
import introduce.EffectIntroduceViewModel

object EffectIntroduceModule {
    @JvmField
    val effectIntroduceModule: hn.a_2 = ah0.q(EffectIntroduceModuleBuilder)

    /**
     * Every definition here is kind 2, so each request to the EffectIntroduceActivity scope gets a
     * new instance.
     */
    private object EffectIntroduceModuleBuilder : Function1<hn.a_2, Unit> {
        override fun invoke(module: hn.a_2) {
            val effectIntroduceScope = jn.c(EffectIntroduceActivity::class)
            // Kind 2 creates a new instance per request.
            val viewModelDefinition = dn.a_2(effectIntroduceScope, EffectIntroduceViewModel::class, CallThemeFragmentDefinition, 2)
            module.a(ak.e_2.e(viewModelDefinition.b, null, effectIntroduceScope), fn.a_2(viewModelDefinition), false)
            // Within this scope CallThemeFragment is bound by WallpaperFragmentDefinition.
            val fragmentDefinition = dn.a_2(effectIntroduceScope, CallThemeFragment::class, WallpaperFragmentDefinition, 2)
            module.a(ak.e_2.e(fragmentDefinition.b, null, effectIntroduceScope), fn.a_2(fragmentDefinition), false)
            // The pager adapter resolves AudioPlayer through EffectFactoryDef, so this scope or a
            // parent must provide AudioPlayer.
            val pagerAdapterDefinition = dn.a_2(effectIntroduceScope, ActivityPagerAdapter::class, EffectFactoryDef, 2)
            module.a(ak.e_2.e(pagerAdapterDefinition.b, null, effectIntroduceScope), fn.a_2(pagerAdapterDefinition), false)
            // The scope is registered last, after all three definitions.
            module.d.add(effectIntroduceScope)
        }
    }
}

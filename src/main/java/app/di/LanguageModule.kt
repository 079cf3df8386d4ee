package app.di

import elvilix.colorcall.privarix.screens.language.LanguageActivity
import com.google.android.gms.internal.ads.ah0
import languagescreen.LanguageFragment

object LanguageModule {
    val module = ah0.q(LanguageModuleDefinition)
}

/**
 * Registers LanguageFragment under the LanguageActivity scope. The registry then records that
 * scope's qualifier, so fragment lookups work from that activity.
 */
object LanguageModuleDefinition : Function1<hn.a_2, Unit> {
    override fun invoke(serviceRegistry: hn.a_2) {
        // Definitions scoped to LanguageActivity, then the scope itself is registered
        val scopeQualifier = jn.c(LanguageActivity::class)
        val fragmentDefinition = dn.a_2(scopeQualifier, LanguageFragment::class, LanguageFragmentFactory, 2)
        serviceRegistry.a(ak.e_2.e(fragmentDefinition.b, null, scopeQualifier), fn.a_2(fragmentDefinition), false)
        // This must follow the definition, so the scope is listed with its fragment already
        // registered.
        serviceRegistry.d.add(scopeQualifier)
    }
}

package app.di

import elvilix.colorcall.privarix.screens.paywall.PaywallActivity
import app.premium.adapter.ThemePremiumAdapter
import com.google.android.gms.internal.ads.ah0

/**
 * Exposes the paywall definitions as a module value, built the first time this object is accessed.
 */
object PaywallModule {
    val module = ah0.q(PaywallModuleDefinition)
}

/**
 * There is one definition, scoped to PaywallActivity. Its qualifier must match the activity class,
 * or the adapter cannot be found.
 */
object PaywallModuleDefinition : Function1<hn.a_2, Unit> {
    override fun invoke(serviceRegistry: hn.a_2) {
        // Definitions scoped to PaywallActivity, then the scope itself is registered
        val scopeQualifier = jn.c(PaywallActivity::class)
        val adapterDefinition = dn.a_2(scopeQualifier, ThemePremiumAdapter::class, PaywallFactory, 2)
        serviceRegistry.a(ak.e_2.e(adapterDefinition.b, null, scopeQualifier), fn.a_2(adapterDefinition), false)
        // Runs after the definition, so the scope is registered with its entry in place.
        serviceRegistry.d.add(scopeQualifier)
    }
}

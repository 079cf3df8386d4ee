package app.di

import elvilix.colorcall.privarix.screens.billing.BillingActivity
import app.themes.adapter.ThemePremiumAdapter
import com.google.android.gms.internal.ads.ah0
import progress.ProgressDialog

/**
 * Entries resolvable only within the BillingActivity scope, both handed out fresh on each request.
 */
object BillingModule {
    val module: hn.a_2 = ah0.q { module: hn.a_2 ->
        val scopeQualifier = jn.c(BillingActivity::class)
        // kind 2 is a factory
        val adapterDefinition = dn.a_2(scopeQualifier, ThemePremiumAdapter::class, BillingHelperFactory, 2)
        module.a(ak.e_2.e(adapterDefinition.b, null, scopeQualifier), fn.a_2(adapterDefinition), false)
        val progressDialogDefinition = dn.a_2(scopeQualifier, ProgressDialog::class, BillingWrapperFactory, 2)
        module.a(ak.e_2.e(progressDialogDefinition.b, null, scopeQualifier), fn.a_2(progressDialogDefinition), false)
        // Declares the BillingActivity scope on the module so its entries resolve.
        module.d.add(scopeQualifier)
    }
}

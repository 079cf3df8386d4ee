package app.di

import app.themes.adapter.ThemePremiumAdapter

/**
 * Builds a ThemePremiumAdapter with no dependencies; it takes no parameters.
 */
object BillingHelperFactory : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return ThemePremiumAdapter()
    }

}

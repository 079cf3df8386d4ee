package app.di

import app.premium.adapter.ThemePremiumAdapter
import `in`.a_2
import ln.i_2

/**
 * Takes no dependencies and ignores parameters, so every call returns a fresh adapter.
 */
object PaywallFactory : Function2<i_2, a_2, ThemePremiumAdapter> {
    override fun invoke(scope: i_2, parameters: a_2): ThemePremiumAdapter {
        return ThemePremiumAdapter()
    }
}

package app.di

import personalize.ThemeListAdapter

/**
 * Builds a ThemeListAdapter with no dependencies; parameters are ignored.
 */
object EmptyFactoryC : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return ThemeListAdapter()
    }

}

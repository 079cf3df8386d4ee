package app.di

import telrera.BottomSheetAvatarFragment

/**
 * Builds a BottomSheetAvatarFragment with no dependencies; parameters are ignored.
 */
object EmptyFactoryB : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return BottomSheetAvatarFragment()
    }

}

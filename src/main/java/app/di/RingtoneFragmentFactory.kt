package app.di

import telrera.BottomSheetAvatarFragment
import `in`.a_2
import ln.i_2

/**
 * Creates a fresh fragment instance each call and ignores the parameters.
 */
object RingtoneFragmentFactory : Function2<i_2, a_2, BottomSheetAvatarFragment> {
    override fun invoke(scope: i_2, parameters: a_2): BottomSheetAvatarFragment {
        return BottomSheetAvatarFragment()
    }
}

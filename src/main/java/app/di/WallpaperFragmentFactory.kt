package app.di

import app.callhistory.RecentFragment
import `in`.a_2
import ln.i_2

/**
 * Creates a plain fragment. The scope and parameters are both ignored.
 */
object WallpaperFragmentFactory : Function2<i_2, a_2, RecentFragment> {
    override fun invoke(scope: i_2, parameters: a_2): RecentFragment {
        return RecentFragment()
    }
}

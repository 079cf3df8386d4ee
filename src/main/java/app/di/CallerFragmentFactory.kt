package app.di

import caller.CallerFragment
import `in`.a_2
import ln.i_2

/**
 * Creates a fresh fragment with no arguments or dependencies.
 */
object CallerFragmentFactory : Function2<i_2, a_2, CallerFragment> {
    override fun invoke(scope: i_2, parameters: a_2): CallerFragment {
        return CallerFragment()
    }
}

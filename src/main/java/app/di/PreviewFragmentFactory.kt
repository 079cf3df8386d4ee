package app.di

import app.dialer.pad.DialPadFragment
import `in`.a_2
import ln.i_2

/**
 * Takes no dependencies. A new fragment is created per call.
 */
object PreviewFragmentFactory : Function2<i_2, a_2, DialPadFragment> {
    override fun invoke(scope: i_2, parameters: a_2): DialPadFragment {
        return DialPadFragment()
    }
}

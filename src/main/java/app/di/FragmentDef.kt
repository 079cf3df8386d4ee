package app.di

import app.model.user.VideoPickerFragment
import ln.i_2
import `in`.a_2

/**
 * Returns a fresh VideoPickerFragment each time; it needs no scope lookups.
 */
object FragmentDef : Function2<i_2, a_2, VideoPickerFragment> {
    override operator fun invoke(scope: i_2, parameters: a_2): VideoPickerFragment {
        return VideoPickerFragment()
    }
}

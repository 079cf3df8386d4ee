package app.di

import `in`.a_2
import ln.i_2
import photo.adapter.PhotoAdapter

/**
 * Has no dependencies. Every call returns a new adapter.
 */
object ScopedVibrationFactory : Function2<i_2, a_2, PhotoAdapter> {
    override fun invoke(scope: i_2, parameters: a_2): PhotoAdapter {
        return PhotoAdapter()
    }
}

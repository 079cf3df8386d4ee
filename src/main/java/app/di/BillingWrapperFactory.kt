package app.di

import audio.AudioPlayer
import progress.ProgressDialog

/**
 * Builds ProgressDialog around the AudioPlayer resolved from the scope.
 */
object BillingWrapperFactory : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return ProgressDialog(
            p1.a(null, AudioPlayer::class, null)
        )
    }

}

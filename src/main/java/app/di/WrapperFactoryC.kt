package app.di

import audio.AudioPlayer
import dialer.DialerSettings

/**
 * Builds DialerSettings around the AudioPlayer resolved from the scope.
 */
object WrapperFactoryC : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return DialerSettings(
            p1.a(null, AudioPlayer::class, null)
        )
    }

}

package app.di

import audio.AudioPlayer
import dialog.RuntimePermissionDialog

/**
 * Builds RuntimePermissionDialog around the AudioPlayer resolved from the scope.
 */
object PrefsScopedFactory : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return RuntimePermissionDialog(
            p1.a(null, AudioPlayer::class, null)
        )
    }

}

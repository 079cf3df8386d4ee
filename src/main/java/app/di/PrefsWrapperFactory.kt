package app.di

import audio.AudioPlayer
import app.callback.WarningDialogItem

/**
 * Builds a WarningDialogItem, resolving AudioPlayer from the requesting scope.
 */
object PrefsWrapperFactory : Function2<ln.i_2, `in`.a_2, Any?> {
    override fun invoke(p1: ln.i_2, p2: `in`.a_2): Any? {
        return WarningDialogItem(
            p1.a(null, AudioPlayer::class, null)
        )
    }

}

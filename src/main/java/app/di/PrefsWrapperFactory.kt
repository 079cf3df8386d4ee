package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import audio.AudioPlayer
import app.callback.WarningDialogItem

/**
 * Builds a WarningDialogItem, resolving AudioPlayer from the requesting scope.
 */
object PrefsWrapperFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return WarningDialogItem(
            p1.get<AudioPlayer>(AudioPlayer::class, null, null)
        )
    }

}

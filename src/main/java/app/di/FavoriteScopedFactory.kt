package app.di

import app.model.callscreen.CustomizeThemeDialog
import audio.AudioPlayer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The dialog receives the scope's AudioPlayer. A missing registration makes this call fail.
 */
object FavoriteScopedFactory : Function2<Scope, ParametersHolder, CustomizeThemeDialog> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): CustomizeThemeDialog {
        return CustomizeThemeDialog(scope.get<AudioPlayer>(AudioPlayer::class, null, null) as AudioPlayer)
    }
}

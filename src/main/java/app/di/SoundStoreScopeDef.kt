package app.di

import audio.AudioPlayer
import dialogs2.SpecialPermissionDialog
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Wraps the scope's AudioPlayer in a SpecialPermissionDialog.
 */
object SoundStoreScopeDef : Function2<Scope, ParametersHolder, SpecialPermissionDialog> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SpecialPermissionDialog {
        return SpecialPermissionDialog(scope.get<AudioPlayer>(AudioPlayer::class, null, null))
    }
}

package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import audio.AudioPlayer
import dialogs2.SpecialPermissionDialog

/**
 * Builds SpecialPermissionDialog around the AudioPlayer resolved from the scope.
 */
object PrefsScopedFactoryB : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return SpecialPermissionDialog(
            p1.get<AudioPlayer>(AudioPlayer::class, null, null)
        )
    }

}

package app.di

import app.reward.unlocktheme.UnlockThemeRewardDialog
import audio.AudioPlayer
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Creates an UnlockThemeRewardDialog around the AudioPlayer resolved from the scope; the
 * parameters are ignored.
 */
object ThemeFactoryDef : Function2<Scope, ParametersHolder, UnlockThemeRewardDialog> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): UnlockThemeRewardDialog {
        return UnlockThemeRewardDialog(scope.get<AudioPlayer>(AudioPlayer::class, null, null))
    }
}

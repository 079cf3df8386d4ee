package app.di

import audio.AudioPlayer
import org.koin.core.scope.Scope
import ranking.dialog.SevenDaysRewardDialog
import org.koin.core.parameter.ParametersHolder

/**
 * Builds a SevenDaysRewardDialog around the scope's AudioPlayer.
 */
object RankingStoreScopeDef : Function2<Scope, ParametersHolder, SevenDaysRewardDialog> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): SevenDaysRewardDialog {
        return SevenDaysRewardDialog(scope.get<AudioPlayer>(AudioPlayer::class, null, null))
    }
}

package app.di

import audio.AudioPlayer
import org.koin.core.scope.Scope
import pager.ActivityPagerAdapter
import org.koin.core.parameter.ParametersHolder

/**
 * Builds an ActivityPagerAdapter with the scope's AudioPlayer; nothing is read from the
 * parameters.
 */
object EffectFactoryDef : Function2<Scope, ParametersHolder, ActivityPagerAdapter> {
    override operator fun invoke(scope: Scope, parameters: ParametersHolder): ActivityPagerAdapter {
        return ActivityPagerAdapter(scope.get<AudioPlayer>(AudioPlayer::class, null, null))
    }
}

package app.di

import app.pager.PageListAdapter
import audio.AudioPlayer
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The adapter shares the AudioPlayer that the scope resolves, not one of its own.
 */
object SoundFactory : Function2<Scope, ParametersHolder, PageListAdapter> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): PageListAdapter {
        return PageListAdapter(scope.get<AudioPlayer>(AudioPlayer::class, null, null) as AudioPlayer)
    }
}

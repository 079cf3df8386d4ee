/*
 * Returns a new VideoAdapter per call; neither argument is read, so no dependency lookup happens.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import video.adapter2.VideoAdapter

object EmptyScopedFactory : Function2<Scope, ParametersHolder, Any?> {
    override fun invoke(p1: Scope, p2: ParametersHolder): Any? {
        return VideoAdapter()
    }

}

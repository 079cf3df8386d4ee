/*
 * Creates a new VideoAdapter and ignores the scope and any lookup parameters.
 */
package app.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import video.adapter.VideoAdapter

val ServiceFactory: (Scope, ParametersHolder) -> VideoAdapter =
    { _, _ -> VideoAdapter() }

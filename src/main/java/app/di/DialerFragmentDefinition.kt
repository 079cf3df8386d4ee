package app.di

import org.koin.core.definition.Definition
import videos.VideoFragment

/**
 * Returns a new VideoFragment on each call and takes no dependencies.
 */
val dialerFragmentDefinition: Definition<VideoFragment> = {
    VideoFragment()
}

/** The name MainModuleDefinition registers it by. */
@JvmField
val DialerFragmentDefinition = dialerFragmentDefinition

package app.di

import video.adapter.VideoAdapter

/**
 * Ignores both scope and parameters.
 */
val ServiceFactory: (ln.i_2, `in`.a_2) -> VideoAdapter =
    { _, _ -> VideoAdapter() }

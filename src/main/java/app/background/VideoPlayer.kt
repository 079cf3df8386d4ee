package app.background

import androidx.media3.exoplayer.ExoPlayer

/** The customize screen's background player. */
typealias VideoPlayer = ExoPlayer

/** Keeps the looping background video playing once it is ready (the theme editor's setPlayWhenReady(true)). */
fun VideoPlayer.setLooping(loop: Boolean) = setPlayWhenReady(loop)

package app.customize.effect

import app.video.VideoPlayer

/** Set once the preview's video is ready: it keeps playing (the customize screen's setLooping(true)). */
var VideoPlayer.isReady: Boolean
    get() = isPlaying
    set(value) = setPlayWhenReady(value)

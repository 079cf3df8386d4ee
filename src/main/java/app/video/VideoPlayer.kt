package app.video

/** The customize screens' background player (app.background's name for it). */
typealias VideoPlayer = app.background.VideoPlayer

/*
 * A stateless function object that starts the shared ringtone player.
 */
package app.ringtone

import app.player.startPlayback

/**
 * Starts ringtone playback.
 */
object StartPlayerCallback : () -> kotlin.Unit {
    override fun invoke() {
        startPlayback()
    }
}

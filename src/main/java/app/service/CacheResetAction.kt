/*
 * A callback object whose invocation starts RingtonePlayer playback.
 */
package app.service

import app.player.RingtonePlayer

object CacheResetAction : () -> Unit {
    override fun invoke() {
        RingtonePlayer.startPlayback()
    }
}

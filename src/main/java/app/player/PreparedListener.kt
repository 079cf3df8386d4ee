/*
 * Adapts a Kotlin function to MediaPlayer's prepared callback, calling it whenever the player
 * finishes preparing.
 */
package app.player

import android.media.MediaPlayer

/**
 * [MediaPlayer.OnPreparedListener] implementation that runs [preparedCallback].
 */
class PreparedListener(val preparedCallback: () -> kotlin.Unit) :
    MediaPlayer.OnPreparedListener {

    override fun onPrepared(mp: MediaPlayer) {
        preparedCallback.invoke()
    }
}

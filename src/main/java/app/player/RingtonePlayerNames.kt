package app.player

import android.content.Context
import android.media.MediaPlayer

// RingtonePlayer's members under the top-level names the sheets import.
var player: MediaPlayer?
    get() = RingtonePlayer.player
    set(value) { RingtonePlayer.player = value }

/**
 * Every top-level name reaches the single RingtonePlayer object, so all sheets share one player.
 */
fun startPlayback() = RingtonePlayer.startPlayback()

fun playRingtone(ctx: Context, ringtonePath: String, preparedCallback: () -> Unit) =
    RingtonePlayer.playRingtone(ctx, ringtonePath, preparedCallback)

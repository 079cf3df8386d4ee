package app.player

import android.content.Context
import android.media.MediaPlayer
import com.google.firebase.crashlytics.FirebaseCrashlytics

object RingtonePlayer {
/**
 * Ringtone player.
 * [player] plays ringtone.
 */
var player: MediaPlayer? = null

/**
 * Starts ringtone playback.
 */
fun startPlayback() {
    player?.start()
}

/**
 * Prepares a ringtone for looping playback and reports any failure.
 *
 * @param ctx instance of [Context]
 * @param ringtonePath path to a ringtone
 * @param preparedCallback action executed when ringtone playback is ready.
 */
fun playRingtone(
    ctx: Context,
    ringtonePath: String,
    preparedCallback: () -> kotlin.Unit,
) {

    // The prepared listener is attached once with the first callback; later callbacks passed here
    // are ignored.
    if (player == null) {
        player = MediaPlayer()
        player?.setOnPreparedListener(PreparedListener(preparedCallback))
    }

    runCatching {
        player?.run {
            if (isPlaying) {
                stop()
            }
            // Reset returns the player to idle so a new data source can be set after stop or a
            // previous song.
            reset()
            when {
                // Asset paths must be opened through AssetManager with the prefix removed, as
                // MediaPlayer cannot read them by URI.
                ringtonePath.contains("file:///android_asset") -> {
                    val assetFileDescriptor =
                        ctx.assets.openFd(ringtonePath.replace("file:///android_asset/", ""))
                    assetFileDescriptor.use {
                        setDataSource(
                            assetFileDescriptor.fileDescriptor,
                            assetFileDescriptor.startOffset,
                            assetFileDescriptor.length
                        )
                    }
                }
                else -> setDataSource(ringtonePath)
            }
            setLooping(true)
            // Async preparation avoids blocking the caller; playback begins in the prepared
            // listener.
            prepareAsync()
        }
    }.onFailure {
        // Failures such as a missing asset are reported here instead of propagating.
        FirebaseCrashlytics.getInstance().recordException(it)
    }

}
}

// Stand-in for Media3's androidx.media3.exoplayer.ExoPlayer (not served): a player that decodes
// nothing. It keeps the state a real one reports (READY once prepared with a media item, playing
// while play-when-ready and ready, IDLE after stop) and tells its listeners on the main looper,
// never after release.
package androidx.media3.exoplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;
import java.util.concurrent.CopyOnWriteArrayList;

public interface ExoPlayer extends Player {
    final class Builder {
        public Builder(Context context) {}
        public ExoPlayer build() { return new StandInPlayer(); }
    }

    final class StandInPlayer implements ExoPlayer {
        private final CopyOnWriteArrayList<Listener> listeners = new CopyOnWriteArrayList<>();
        private final Handler handler = new Handler(Looper.getMainLooper());
        private MediaItem mediaItem;
        private boolean prepared, playWhenReady, released;
        private int state = STATE_IDLE, repeatMode = REPEAT_MODE_OFF;

        private void update() {
            // Goes from IDLE straight to READY; a real player passes through BUFFERING, and this
            // one never reaches ENDED.
            int next = prepared && mediaItem != null ? STATE_READY : STATE_IDLE;
            if (next != state) {
                int reported = state = next;
                // Like a real player, listeners hear of it later on the application's looper.
                handler.post(() -> { for (Listener l : listeners) l.onPlaybackStateChanged(reported); });
            }
        }

        @Override public void addListener(Listener listener) { if (!released) listeners.add(listener); }
        @Override public void removeListener(Listener listener) { listeners.remove(listener); }
        @Override public void setMediaItem(MediaItem item) { mediaItem = item; update(); }
        @Override public void prepare() { prepared = true; update(); }
        @Override public void play() { setPlayWhenReady(true); }
        @Override public void pause() { setPlayWhenReady(false); }
        @Override public void stop() { prepared = false; update(); }
        @Override public void release() { stop(); released = true; listeners.clear(); }
        @Override public void setPlayWhenReady(boolean value) { playWhenReady = value; }
        @Override public boolean isPlaying() { return playWhenReady && state == STATE_READY; }
        @Override public void setRepeatMode(int mode) { repeatMode = mode; }
        @Override public int getRepeatMode() { return repeatMode; }
    }
}

package c8;

import android.media.metrics.PlaybackMetrics;

/** Helper for PlaybackMetrics builder setters. */
public final class k1_2 {

    /**
     * Passes the frame count through unchanged, with no range check.
     */
    public static void a(PlaybackMetrics.Builder builder, int framesPlayed) {
        builder.setVideoFramesPlayed(framesPlayed);
    }
}

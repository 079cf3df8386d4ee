/*
 * Accepts a state update, requires the caller to be on the looper held in player.i0, and when the
 * state differs from player.x stores it and follows the listener chain, calling h(26) only if the
 * flag read under target.c is true.
 */
package player;

import android.os.Looper;

import b8.s1_2;
import b8.v0_2;

public final class PlayerListenerAdapter implements e_2.e_3 {

    public final b0_2 player;

    public PlayerListenerAdapter(b0_2 player) {
        this.player = player;
    }

    @Override
    public final void a(a_2 state) {
        // Must be called on the playback looper.
        Looper looper = Looper.myLooper();
        Looper playbackLooper = player.i0;
        // Loopers are compared by reference; a thread with no looper gives null and fails unless
        // i0 is null too.
        if (playbackLooper != looper) {
            String playbackThreadName = playbackLooper == null ? "null" : playbackLooper.getThread().getName();
            String currentThreadName = looper == null ? "null" : looper.getThread().getName();
            throw new IllegalStateException("Current looper (" + currentThreadName + ") is not the playback looper (" + playbackThreadName + ")");
        }
        // An equal state returns without storing or notifying.
        if (!state.equals(player.x)) {
            player.x = state;
            q_2.d_2 listener = player.s;
            if (listener != null) {
                b8.n_2 owner = ((g0_2.b_2) listener).this$0;
                s1_2.a_2 ownerListener;
                // Each field is read under its owner's lock, but the calls that follow run outside
                // it.
                synchronized (owner.G) {
                    ownerListener = owner.W;
                }
                if (ownerListener != null) {
                    l8.l_2 target = (l8.l_2) ownerListener;
                    boolean shouldNotify;
                    synchronized (target.c) {
                        shouldNotify = target.g.R;
                    }
                    if (shouldNotify) {
                        l8.z_2.a_2 invalidationListener = target.a;
                        if (invalidationListener != null) {
                            ((v0_2) invalidationListener).N.h(26);
                        }
                    }
                }
            }
        }
    }
}

package callbacks;

import android.media.MediaPlayer;

import io.reactivex.functions.Action;

/**
 * A callback whose kind picks what it does with its target. Kind 8: the notification sound's
 * play time is over, so the MediaPlayer target is stopped and released.
 */
public final class IndexedCallback implements Action {
    public final int kind;
    public final Object target;

    public IndexedCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        if (kind == 8) {
            MediaPlayer player = (MediaPlayer) target;
            try {
                if (player.isPlaying()) {
                    player.stop();
                }
            } catch (IllegalStateException ignored) {
                // Already released or never prepared: nothing left to stop.
            }
            player.release();
        }
    }
}

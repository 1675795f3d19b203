package notification;

import android.media.MediaPlayer;

import java.io.IOException;

/** Fails the play request when the player cannot play the notification sound. */
public final class SoundErrorListener implements MediaPlayer.OnErrorListener {
    public final j4.a_2 emitter;

    public SoundErrorListener(j4.a_2 emitter) {
        this.emitter = emitter;
    }

    @Override
    public boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        emitter.onError(new IOException("Notification sound could not be played (what " + what + ", extra " + extra + ")"));
        return true;
    }
}

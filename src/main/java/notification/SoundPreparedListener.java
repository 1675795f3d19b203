package notification;

import android.media.MediaPlayer;

/** Starts the notification sound once the player is ready and completes the play request. */
public final class SoundPreparedListener implements MediaPlayer.OnPreparedListener {
    public final j4.a_2 emitter;
    public final MediaPlayer player;

    public SoundPreparedListener(j4.a_2 emitter, MediaPlayer player) {
        this.emitter = emitter;
        this.player = player;
    }

    @Override
    public void onPrepared(MediaPlayer mediaPlayer) {
        player.start();
        emitter.onComplete();
    }
}

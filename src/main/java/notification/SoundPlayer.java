/*
 * Plays a notification sound through a MediaPlayer in two parts. prepare sets the audio attributes
 * and data source, then registers prepared and error listeners that report to the given emitter.
 * After that it starts asynchronous preparation. run, as an RxJava Action, subscribes a j4.h_2
 * built from the source's delay on the computation scheduler, with an IndexedCallback that holds
 * the player.
 */
package notification;

import android.media.AudioAttributes;
import android.media.MediaPlayer;

import io.reactivex.functions.Action;
import io.reactivex.internal.functions.ObjectHelper;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import callbacks.IndexedCallback;
import app.runtime.Schedulers;
import app.runtime.NamedScheduler;
import sound.SoundSource;
import time.Duration;
import app.collect.DatabaseObserver;

public final class SoundPlayer implements Action {
    public final SoundSource source;
    public final MediaPlayer player;

    public SoundPlayer(SoundSource soundSource, MediaPlayer mediaPlayer) {
        this.source = soundSource;
        this.player = mediaPlayer;
    }

    public final void prepare(j4.a_2 emitter) throws IOException {
        MediaPlayer player = this.player;
        SoundSource source = this.source;
        // Content type 4 is CONTENT_TYPE_SONIFICATION, usage 10 is USAGE_NOTIFICATION_EVENT and
        // legacy stream 5 is STREAM_NOTIFICATION.
        player.setAudioAttributes(new AudioAttributes.Builder().setContentType(4).setUsage(10).setLegacyStreamType(5).build());
        // dataSource is cast to String, so the source must hold a path or URL string, or this
        // throws ClassCastException.
        player.setDataSource((String) source.dataSource); //FileToPlay
        player.setOnPreparedListener(new SoundPreparedListener(emitter, player));
        player.setOnErrorListener(new SoundErrorListener(emitter));
        // Listeners are attached before prepareAsync so that the prepared or error callback cannot
        // be missed.
        player.prepareAsync();
    }

    @Override // io.reactivex.functions.Action
    public final void run() {
        SoundSource source = this.source; //Source
        MediaPlayer player = this.player; //Player
        // The delay must be a Duration; it is turned into milliseconds to match the MILLISECONDS
        // unit below.
        Duration delay = (Duration) source.delay; //SoundDuration
        TimeUnit unit = TimeUnit.MILLISECONDS;

        NamedScheduler scheduler = Schedulers.computation;
        ObjectHelper.requireNonNull(unit, "unit is null");
        ObjectHelper.requireNonNull(scheduler, "scheduler is null");

        IndexedCallback callback = new IndexedCallback(8, player);
        DatabaseObserver.subscribe(new j4.h_2(delay.toMillis(), unit, scheduler), new String[]{"Notification"}, callback);
    }

    public SoundPlayer(MediaPlayer mediaPlayer, SoundSource soundSource) {
        this.player = mediaPlayer;
        this.source = soundSource;
    }
}

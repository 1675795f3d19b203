package sound;

import time.Duration;

/** A notification's custom sound: the local file to play and the longest time it may play. */
public final class SoundSource {
    /** The sound file's path (a String). */
    public final Object dataSource;
    /** The longest play time (a time.Duration). */
    public final Object delay;

    public SoundSource(String dataSource, Duration delay) {
        this.dataSource = dataSource;
        this.delay = delay;
    }
}

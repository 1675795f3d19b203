package app.inapp;

/**
 * SDK static hooks: onLibraryLoaded runs when the in-app library class loads,
 * setMaxSoundDuration keeps the stored maximum notification sound duration.
 */
public final class LibraryHooks {
    public static volatile long maxSoundDuration = -1L;

    private LibraryHooks() {
    }

    public static void onLibraryLoaded() {
    }

    public static void setMaxSoundDuration(long value) {
        maxSoundDuration = value;
    }
}

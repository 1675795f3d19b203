package G2;

/**
 * SDK static hooks under the built app's name: c() runs when the in-app library class loads,
 * b(value) keeps the stored maximum notification sound duration.
 */
public final class a5 {
    public static volatile long maxSoundDuration = -1L;

    private a5() {
    }

    public static void c() {
    }

    public static void b(long value) {
        maxSoundDuration = value;
    }
}

package utils;

import android.content.Context;

/**
 * Tells which custom notification sounds are to be downloaded: a web address is fetched, anything
 * else (a sound the app bundles, named by its raw resource) needs no download.
 */
public final class SoundResolver {
    private SoundResolver() {
    }

    /** The URL to fetch for the sound, or null when nothing is to be downloaded. */
    public static String resolve(Context context, String soundUrl) {
        if (soundUrl.startsWith("http://") || soundUrl.startsWith("https://")) {
            return soundUrl;
        }
        return null;
    }
}

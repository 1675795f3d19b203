package util;

import app.collect.DatabaseObserver;

/**
 * Subscribes to a relay: hands on to DatabaseObserver.observe (onNext gets each item; a failure
 * is logged under the tags).
 */
public final class RelayExtensions {
    private RelayExtensions() {
    }

    public static void subscribe(Object relay, String[] tags, Object onNext) {
        DatabaseObserver.observe(relay, tags, null, onNext);
    }
}

// Stand-in for CameraX's RetryPolicy defaults holder; reading initMarker loads it.
package app.retry;

public final class RetryDefaults {
    public static final int initMarker = 0;

    private RetryDefaults() {
    }
}

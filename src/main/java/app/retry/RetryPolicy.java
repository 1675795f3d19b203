/*
 * Immutable retry settings: whether to retry, the delay in milliseconds, and whether to finish
 * without reporting failure. Three shared presets cover the common cases.
 */
package app.retry;

import androidx.core.util.Preconditions;

public final class RetryPolicy {
    public static final RetryPolicy DEFAULT;
    public static final RetryPolicy NONE;
    /**
     * No retry and zero delay; the check in the constructor requires shouldRetry to be false for
     * this combination.
     */
    public static final RetryPolicy COMPLETE_WITHOUT_FAILURE = new RetryPolicy(false, 0, true);
    public final boolean completeWithoutFailure;
    public final long delayMillis;
    public final boolean shouldRetry;

    static {
        new RetryPolicy(true, 100L, false);
        // Retries after 500 milliseconds and still reports failure once retries stop.
        DEFAULT = new RetryPolicy(true, 500L, false);
        NONE = new RetryPolicy(false, 0L, false);
    }

    public RetryPolicy(boolean shouldRetry, long delayMillis, boolean completeWithoutFailure) {
        this.shouldRetry = shouldRetry;
        this.delayMillis = delayMillis;
        if (completeWithoutFailure) {
            // checkArgument throws IllegalArgumentException when both flags are true, so no policy
            // can retry and also complete without failure.
            Preconditions.checkArgument(!shouldRetry, "shouldRetry must be false when completeWithoutFailure is set to true");
        }
        this.completeWithoutFailure = completeWithoutFailure;
    }
}

package app.retry;

/**
 * Joins message parts, as the notification build task's error handler uses it.
 */
public final class RetryText {
    private RetryText() {
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }
}

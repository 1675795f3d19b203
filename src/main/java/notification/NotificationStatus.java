package notification;

/**
 * What became of a downstream notification message; each change is reported to the server with
 * the label (see MessageStatusTracker). Kotlin callers also name it MessageStatus and
 * MessagePublishState (Aliases.kt).
 */
public enum NotificationStatus {
    PARSE_FAILED("ParseFailed"),
    SCHEDULED("Scheduled"),
    PUBLISHED("Published"),
    FAILED("Failed"),
    CLICKED("Clicked"),
    DISMISSED("Dismissed");

    public final String label;

    NotificationStatus(String label) {
        this.label = label;
    }
}

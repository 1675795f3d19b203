package ir.dorravo.analytics;

/**
 * Told the SDK's user id once it is known (MetrixAnalytics.setUserIdListener).
 */
public interface UserIdListener {
    void onUserIdReceived(String userId);
}

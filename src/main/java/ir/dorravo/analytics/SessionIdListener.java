package ir.dorravo.analytics;

/**
 * The session-id listener (MetrixAnalytics.setSessionIdListener): told the id of each new session.
 */
public interface SessionIdListener {
    void onSessionIdChanged(String sessionId);
}

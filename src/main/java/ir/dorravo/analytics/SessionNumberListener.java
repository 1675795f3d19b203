package ir.dorravo.analytics;

/**
 * Told the number of each new session (MetrixAnalytics.setSessionNumberListener).
 */
public interface SessionNumberListener {
    void onSessionNumberChanged(int sessionNumber);
}

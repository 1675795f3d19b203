package listeners;

/**
 * Told that the connection to the referrer service was made (the service may be null when the
 * store gave no binder).
 */
public interface ReferrerCallback {
    void invoke();
}

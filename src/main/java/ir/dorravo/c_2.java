package ir.dorravo;

/**
 * The SDK's user-id listener under its minified name: a gets each user id the SDK reports
 * (app.platform.CallbackDispatcher.a hands it on to the Flutter side).
 */
public interface c_2 {
    void a(String userId);
}

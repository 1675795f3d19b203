package ir.dorravo;

import ir.dorravo.analytics.UserIdListener;

/**
 * The SDK's user-id listener (UserIdListener) under its minified name: a gets each user id the SDK
 * reports (app.platform.CallbackDispatcher.a hands it on to the Flutter side).
 */
public interface c_2 extends UserIdListener {
    void a(String userId);

    @Override
    default void onUserIdReceived(String userId) {
        a(userId);
    }
}

package push.fcm;

import ir.dorravo.analytics.MetrixAnalytics;
import ir.dorravo.notification.messaging.fcm.FcmTokenException;
import scheduler.TaskScheduler;

/**
 * Registers the FCM token with the SDK's server: the token goes up as the user's "fcmToken"
 * attribute, and the stored state moves SYNCING -> SYNCED. At start it reacts once to the stored
 * state (TokenStateListener 0) and then asks for a registration whenever a new token is
 * generated (TokenStateListener 1).
 */
public final class FcmTokenManager {
    public final FcmTokenStore fcmTokenStore;
    /** The SDK's task scheduler (TokenStateListener's name for it). */
    public final TaskScheduler messageDatabase;
    private String token;

    public FcmTokenManager(FcmTokenStore fcmTokenStore, TaskScheduler taskScheduler) {
        this.fcmTokenStore = fcmTokenStore;
        this.messageDatabase = taskScheduler;
    }

    public void start() {
        new TokenStateListener(this, 0).invoke(fcmTokenStore.getTokenState());
        TokenStateListener onGenerated = new TokenStateListener(this, 1);
        fcmTokenStore.tokenStateSubject
                .filter(state -> state == TokenState.GENERATED)
                .subscribe(onGenerated::invoke);
    }

    /** The token the next registerToken() sends. */
    public void setToken(String token) {
        this.token = token;
    }

    public void registerToken() throws FcmTokenException {
        String token = this.token;
        if (token == null || token.isEmpty()) {
            throw new FcmTokenException("No FCM token to register", null);
        }
        fcmTokenStore.setToken(TokenState.SYNCING, null);
        MetrixAnalytics.User.setFcmToken(token);
        fcmTokenStore.setToken(TokenState.SYNCED, null);
    }
}

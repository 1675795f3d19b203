/*
 * Keeps the FCM token and its TokenState in preferences and starts token fetches. Both values go
 * through PropertyDelegate, keyed by the PROPERTIES entries. Each setToken writes the state and
 * pushes it to tokenStateSubject, so subscribers see every change. requestToken returns an
 * immediate UNAVAILABLE source while messaging is not ready. Otherwise it returns a CallbackSource
 * around a TokenRefreshCallback, which reads fcmServiceManager.messaging to ask FirebaseMessaging
 * for a token.
 */
package push.fcm;

import ir.dorravo.internal.init.Initializer;
import app.collect.PropertyDelegate;
import app.metrix.state.PreferenceStore;
import app.metrix.state.NotificationConfig;
import emitter.CallbackSource;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;
import prefs.EnumPreference;
import relay.SubjectRelay;
import source.TokenSource;

public final class FcmTokenStore {
    /**
     * Entry 0 describes the token and entry 1 the token state. The getters and setters pass these
     * to PropertyDelegate.
     */
    public static final KProperty1[] PROPERTIES;
    public final MessagingState fcmServiceManager;
    public final PreferenceStore tokenPreference;
    public final EnumPreference tokenStatePreference;
    public final SubjectRelay tokenStateSubject;

    static {
        PropertyReference1Impl tokenProperty = new PropertyReference1Impl(FcmTokenStore.class, "token", "getToken()Ljava/lang/String;", 0);
        PROPERTIES = new KProperty1[]{Reflection.property1(tokenProperty), Reflection.property1(new PropertyReference1Impl(FcmTokenStore.class, "tokenState", "getTokenState()Lir/dorravo/notification/messaging/fcm/TokenState;", 0))};
    }

    public FcmTokenStore(MessagingState fcmServiceManager, NotificationConfig storage) {
        Intrinsics.checkNotNullParameter(fcmServiceManager, "fcmServiceManager");
        Intrinsics.checkNotNullParameter(storage, "storage");
        this.fcmServiceManager = fcmServiceManager;
        this.tokenPreference = new PreferenceStore(storage, "fcm_token", 1);
        // NO_TOKEN is given as this preference's default value.
        this.tokenStatePreference = new EnumPreference(storage, "fcm_token_state", TokenState.NO_TOKEN, TokenState.class);
        this.tokenStateSubject = new SubjectRelay();
    }

    public final String getToken() {
        return (String) PropertyDelegate.getValue(this.tokenPreference, PROPERTIES[0]);
    }

    public final void setToken(TokenState tokenState, String token) {
        Intrinsics.checkNotNullParameter(tokenState, "tokenState");
        KProperty1[] properties = PROPERTIES;
        // A null token leaves the stored token untouched, but the state is still written and
        // emitted. For example, setToken(SYNCING, null) keeps the old token.
        if (token != null) {
            PropertyDelegate.setValue(this.tokenPreference, properties[0], token);
        }
        PropertyDelegate.setValue(this.tokenStatePreference, properties[1], tokenState);
        // Subscribers get the state only after it has been handed to the preference.
        this.tokenStateSubject.accept(tokenState);
    }

    public final TokenState getTokenState() {
        return (TokenState) PropertyDelegate.getValue(this.tokenStatePreference, PROPERTIES[1]);
    }

    public final TokenSource requestToken() {
        // Initialization runs on every call, before the readiness check.
        Initializer.initialize();
        MessagingState messagingState = this.fcmServiceManager;
        // Without a started messaging service and its components no token can be fetched.
        if (!messagingState.started || messagingState.messaging == null) {
            return TokenSource.of(TokenState.UNAVAILABLE);
        }
        return new CallbackSource(0, new TokenRefreshCallback(this));
    }
}

package d5;

import push.fcm.TokenState;

/**
 * The FCM token store under its short name: a() = getToken(), b(state, token) = setToken(state,
 * token), c() = getTokenState(). push.fcm.FcmTokenStore is the one implementation.
 */
public abstract class h_2 {
    public abstract String getToken();

    public abstract void setToken(TokenState tokenState, String token);

    public abstract TokenState getTokenState();

    public final String a() {
        return getToken();
    }

    public final void b(TokenState tokenState, String token) {
        setToken(tokenState, token);
    }

    public final TokenState c() {
        return getTokenState();
    }
}

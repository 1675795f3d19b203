package identity;

import app.metrix.bridge.UserIdListenerBridge;

import ir.dorravo.analytics.UserIdListener;

import messaging.EventListener;

/**
 * User-id listener of a Flutter bridge (kind 3): the id goes to the bridge's sink; with no sink
 * attached it is dropped.
 */
public final class UserIdHandler implements UserIdListener {
    public final int kind;
    public final Object bridge;

    public UserIdHandler(int kind, Object bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public void onUserIdReceived(String userId) {
        EventListener sink = ((UserIdListenerBridge) bridge).listener;
        if (sink != null) {
            sink.send(userId);
        }
    }
}

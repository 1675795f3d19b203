package counter;

import app.metrix.bridge.SessionNumberListenerBridge;

import ir.dorravo.analytics.SessionNumberListener;

import messaging.EventListener;

/**
 * Session-number listener of a Flutter bridge (kind 2): each number goes to the bridge's sink;
 * with no sink attached it is dropped.
 */
public final class SessionNumberHandler implements SessionNumberListener {
    public final int kind;
    public final Object bridge;

    public SessionNumberHandler(int kind, Object bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public void onSessionNumberChanged(int sessionNumber) {
        EventListener sink = ((SessionNumberListenerBridge) bridge).listener;
        if (sink != null) {
            sink.send(sessionNumber);
        }
    }
}

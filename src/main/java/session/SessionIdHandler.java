package session;

import app.referrer.DispatchTask;

import ir.dorravo.analytics.SessionIdListener;

/**
 * Session-id listener of a Flutter bridge (kind 2): each id goes to the bridge's sink
 * (DispatchTask kind 20).
 */
public final class SessionIdHandler implements SessionIdListener {
    public final int kind;
    public final Object bridge;

    public SessionIdHandler(int kind, Object bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public void onSessionIdChanged(String sessionId) {
        new DispatchTask(bridge, 20, sessionId).invoke();
    }
}

/*
 * Connects session id notifications from the analytics library to an EventListener. attach stores
 * the listener and registers a handler built with this bridge. dispose only clears the stored
 * listener.
 */
package app.metrix.bridge;

import session.SessionIdHandler;

import messaging.EventListener;
import messaging.ListenerBridge;

import ir.dorravo.analytics.MetrixAnalytics;

public final class SessionIdListenerBridge implements ListenerBridge {
    /**
     * Null before attach and again after dispose; each attach overwrites it.
     */
    public EventListener listener;

    @Override // messaging.ListenerBridge
    public final void attach(EventListener eventListener) {
        this.listener = eventListener;
        MetrixAnalytics.setSessionIdListener(new SessionIdHandler(2, this));
    }

    @Override // messaging.ListenerBridge
    public final void dispose() {
        this.listener = null;
    }
}

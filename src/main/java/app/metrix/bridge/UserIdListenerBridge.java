/*
 * Connects user id notifications from the attribution library to an EventListener. attach stores
 * the listener and registers a handler built with this bridge. dispose only clears the stored
 * listener.
 */
package app.metrix.bridge;

import identity.UserIdHandler;

import messaging.EventListener;
import messaging.ListenerBridge;

import ir.dorravo.attribution.MetrixAttribution;

public final class UserIdListenerBridge implements ListenerBridge {
    /**
     * Null before attach and again after dispose; each attach overwrites it.
     */
    public EventListener listener;

    @Override // messaging.ListenerBridge
    public final void attach(EventListener eventListener) {
        this.listener = eventListener;
        MetrixAttribution.setUserIdListener(new UserIdHandler(3, this));
    }

    @Override // messaging.ListenerBridge
    public final void dispose() {
        this.listener = null;
    }
}

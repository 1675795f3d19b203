/*
 * Connects attribution-change notifications from the attribution library to an EventListener.
 * attach stores the listener and registers a handler built with this bridge. dispose only clears
 * the stored listener and leaves the registered handler in place.
 */
package app.metrix.bridge;

import attribution.AttributionChangeHandler;

import messaging.EventListener;
import messaging.ListenerBridge;

import ir.dorravo.attribution.MetrixAttribution;

public final class AttributionListenerBridge implements ListenerBridge {
    /**
     * Null before attach and again after dispose; each attach call overwrites it.
     */
    public EventListener listener;

    @Override // messaging.ListenerBridge
    public final void attach(EventListener eventListener) {
        this.listener = eventListener;
        MetrixAttribution.setOnAttributionChangedListener(new AttributionChangeHandler(2, this));
    }

    @Override // messaging.ListenerBridge
    public final void dispose() {
        this.listener = null;
    }
}

package ir.dorravo.analytics;

import app.collect.Availability;
import app.payload.DeliveryMode;
import app.sending.MessageSender;
import ir.dorravo.analytics.messaging.Event;
import kotlin.Pair;
import logging.Logging;

/** The analytics sender: custom events, revenues and (CallbackFunction kind 5) sessions go out through it. */
public final class AnalyticsHolder {
    public final MessageSender sender;

    public AnalyticsHolder(MessageSender sender) {
        this.sender = sender;
    }

    /** Sends the event when sending is enabled. */
    public void send(Event event) {
        if (Availability.isEnabled(sender.settings)) {
            Logging.logger.info("Event", "New event received", new Pair<>("Type", event.type),
                    new Pair<>("Event", event.slug != null ? event.slug : event.name), new Pair<>("Attributes", event.attributes));
            sender.dispatcher.send(event, DeliveryMode.WHENEVER, false);
        }
    }
}

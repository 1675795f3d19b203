package ir.dorravo.internal.messaging.message;

import java.util.ArrayList;
import java.util.List;

import app.payload.DeliveryMode;
import logging.Logging;

/**
 * Takes upstream messages for delivery. Messages wait in the pending list until the upload takes
 * them; IMMEDIATE ones are marked for sending at once.
 */
public final class MessageCourier {
    public final List<StoredMessage> pending = new ArrayList<>();

    public synchronized void send(Object message, DeliveryMode mode, boolean persistOnly) {
        Message msg = (Message) message;
        pending.add(new StoredMessage(msg, mode == DeliveryMode.IMMEDIATE));
        Logging.logger.debug("Messaging", "Message queued for delivery",
                new kotlin.Pair<>("Type", msg.type), new kotlin.Pair<>("Id", msg.id), new kotlin.Pair<>("Mode", mode));
    }

    public void sendMessage(Object message, DeliveryMode mode, boolean persistOnly) {
        send(message, mode, persistOnly);
    }
}

package ir.dorravo.internal.messaging.message;

import app.payload.DeliveryMode;
import logging.Logging;
import parcel.ParcelSendTask;
import scheduler.TaskScheduler;
import store.MessageStore;

/**
 * Takes upstream messages for delivery: each is kept in the message store until a parcel carries
 * it to the server. An IMMEDIATE message, or a store holding a full parcel, starts the upload.
 */
public final class MessageCourier {
    public final MessageStore store;
    private final TaskScheduler scheduler;

    public MessageCourier(MessageStore store, TaskScheduler scheduler) {
        this.store = store;
        this.scheduler = scheduler;
    }

    /** persistOnly: keep the message without starting an upload. */
    public void send(Object message, DeliveryMode mode, boolean persistOnly) {
        Message msg = (Message) message;
        if (!store.add(new StoredMessage(msg, mode == DeliveryMode.IMMEDIATE))) {
            return;
        }
        Logging.logger.debug("Messaging", "Message queued for delivery",
                new kotlin.Pair<>("Type", msg.type), new kotlin.Pair<>("Id", msg.id), new kotlin.Pair<>("Mode", mode));
        if (!persistOnly && (mode == DeliveryMode.IMMEDIATE || store.size() >= MessageStore.MAX_PARCEL_SIZE)) {
            scheduler.schedule(ParcelSendTask.TASK, null, null);
        }
    }

    public void sendMessage(Object message, DeliveryMode mode, boolean persistOnly) {
        send(message, mode, persistOnly);
    }
}

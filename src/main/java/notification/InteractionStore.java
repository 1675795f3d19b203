/*
 * Keeps per-message interaction records in a persisted map keyed by message id and hands them out
 * by id. The map is created once in the constructor from NotificationConfig, using storageTimeout
 * and an adapter for the stored values. getInteraction logs an error when a lookup finds nothing
 * but still returns null.
 */
package notification;

import ir.dorravo.notification.push.InteractionStats$Adapter;
import ir.dorravo.notification.push.NotificationInteractionException;

import kotlin.Pair;

import logging.Logging;

import messaging.DeliveryHandler;
import install.InstallEvents;
import app.metrix.state.NotificationConfig;
import app.metrix.state.PersistedMap;
import time.Duration;
import app.collect.TimeProvider;

public final class InteractionStore {
    /**
     * Timeout handed to the stored map when the constructor creates it.
     */
    public static final Duration storageTimeout = TimeProvider.of(7L);
    public final DeliveryHandler messageSender;
    public final NotificationComponent notificationStorage;
    public final NotificationSettings notificationSettings;
    public final PersistedMap interactionStorage;

    public InteractionStore(DeliveryHandler deliveryHandler, NotificationSettings notificationSettings2, NotificationConfig notificationConfig, NotificationComponent notificationCounter) {
        this.messageSender = deliveryHandler;
        this.notificationSettings = notificationSettings2;
        this.notificationStorage = notificationCounter;
        // Values are read and written as InstallEvents through InteractionStats$Adapter, under the
        // name "notification_interactions".
        this.interactionStorage = notificationConfig.createStoredMap("notification_interactions", InstallEvents.class, new InteractionStats$Adapter(), storageTimeout);
    }

    public final InstallEvents getInteraction(String messageId) {
        InstallEvents interaction = (InstallEvents) this.interactionStorage.get(messageId);
        // A missing entry is logged with its message id attached, but nothing is thrown, so
        // callers must handle the null that comes back.
        if (interaction == null) {
            Logging.logger.error("Notification", "Notification Action", new NotificationInteractionException("Notification interaction object missing", null), new Pair("Message Id", messageId));
        }
        return interaction;
    }
}

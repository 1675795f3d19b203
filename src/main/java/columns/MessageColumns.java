package columns;

import com.squareup.moshi.Moshi;

import ir.dorravo.notification.messages.downstream.CancelNotificationMessage;
import ir.dorravo.notification.messages.downstream.InAppMessage;
import ir.dorravo.notification.messages.downstream.NotificationMessage;
import ir.dorravo.notification.messages.downstream.UpdateConfigMessage;
import ir.dorravo.notification.messaging.MessageHandlingException;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logging;

/**
 * The functions the downstream subscriptions are wired with, chosen by kind. ROW_PARSER logs a
 * failure of the raw message stream; the others take the Moshi instance and give the JsonAdapter
 * of one message type: PENDING_CONDITION config updates (61), TYPE_34_CONDITION scheduled
 * notification cancels (34), TYPE_100_CONDITION in-app messages (100), NOTIFICATION_PARSER
 * notifications (1, 30).
 */
public final class MessageColumns extends Lambda<Object> implements Function1<Object, Object> {
    public static final MessageColumns ROW_PARSER = new MessageColumns(0);
    public static final MessageColumns PENDING_CONDITION = new MessageColumns(1);
    public static final MessageColumns TYPE_34_CONDITION = new MessageColumns(2);
    public static final MessageColumns TYPE_100_CONDITION = new MessageColumns(3);
    public static final MessageColumns NOTIFICATION_PARSER = new MessageColumns(4);

    public final int kind;

    private MessageColumns(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object input) {
        switch (kind) {
            case 0:
                Logging.logger.error("Messaging", new MessageHandlingException("Unhandled error in the downstream message stream", (Throwable) input));
                return Unit.INSTANCE;
            case 1:
                return ((Moshi) input).adapter(UpdateConfigMessage.class);
            case 2:
                return ((Moshi) input).adapter(CancelNotificationMessage.class);
            case 3:
                return ((Moshi) input).adapter(InAppMessage.class);
            default:
                return ((Moshi) input).adapter(NotificationMessage.class);
        }
    }
}

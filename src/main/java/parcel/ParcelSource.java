package parcel;

import java.util.ArrayList;
import java.util.List;

import app.metrix.state.ServiceLocator;
import app.metrix.state.TaskDispatcher;
import app.payload.MessageBatchPayload;
import collect.AppComponents;
import ir.dorravo.UserIdHolder;
import ir.dorravo.dispatch.DispatchAction;
import ir.dorravo.internal.messaging.message.Message;
import ir.dorravo.notification.network.NetworkCourier_Provider;
import kotlin.jvm.functions.Function1;
import store.MessageStore;
import tasks.TaskCallback;

/**
 * Sends the store's oldest pending messages to the server as one parcel (POST apps/{appId}/messages).
 * Delivered: they leave the store and the task completes (DispatchAction kind 1); failed: the task
 * retries (TaskDispatcher case 7).
 */
public final class ParcelSource {
    public final MessageStore store;

    public ParcelSource(MessageStore store) {
        this.store = store;
    }

    public void send(TaskCallback callback) {
        List<Message> messages = store.nextParcel();
        if (messages.isEmpty()) {
            callback.onComplete();
            return;
        }
        ParcelBatch batch = new ParcelBatch(new ArrayList<>(messages));
        UserIdHolder ids = AppComponents.coreComponent.userIdHolder;
        String appId = ServiceLocator.getAppId();
        MessageBatchPayload payload = new MessageBatchPayload(appId, ids.customUserId(), ids.automationUserId(),
                ids.metrixUserId(), batch.events);
        Function1<Object, Object> delivered = body -> new DispatchAction(this, batch, callback, 1).invoke();
        NetworkCourier_Provider.INSTANCE.get().api.sendParcel(appId, payload)
                .enqueue(new TaskCallback(null, new TaskDispatcher(this, batch, callback), delivered));
    }

    /** The parcel arrived: its messages leave the store. */
    public static void removeDelivered(ParcelSource source, ArrayList<Message> events) {
        source.store.remove(events);
    }
}

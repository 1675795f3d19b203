/*
 * Writes the upload body, or reads and writes an InAppMessage, as chosen once by the selector
 * given at construction. Any selector other than 2 is treated as the upload body.
 */
package payload;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import java.io.IOException;

import app.payload.MessageBatchPayload;
import ir.dorravo.notification.messages.downstream.InAppMessage;
import ir.dorravo.notification.messages.downstream.InAppMessageJsonAdapter;

/**
 * The adapter EnumAdapterFactory gives for two types, by selector: 0 the upload body
 * (MessageBatchPayload, written as one object, never read), 2 an InAppMessage (its own adapter).
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class PayloadJsonAdapter extends JsonAdapter<Object> {
    public final int selector;
    private final Moshi moshi;
    private final InAppMessageJsonAdapter inAppMessages;
    /** Strings, null refused (TaskDispatcher case 10 writes raw strings with it). */
    public final JsonAdapter delegate;

    public PayloadJsonAdapter(Moshi moshi, int selector) {
        this.moshi = moshi;
        this.selector = selector;
        // The InAppMessage adapter is built only for selector 2, so it stays null in the upload
        // case, where it is never touched.
        this.inAppMessages = selector == 2 ? new InAppMessageJsonAdapter(moshi) : null;
        this.delegate = moshi.adapter(String.class).nonNull();
    }

    @Override
    public Object fromJson(JsonReader reader) throws IOException {
        if (selector == 2) {
            return inAppMessages.fromJson(reader);
        }
        // Reading is refused for every selector except 2, since the upload body only travels
        // outward.
        throw new UnsupportedOperationException("MessageBatchPayload is only written");
    }

    @Override
    public void toJson(JsonWriter writer, Object value) throws IOException {
        if (value == null) {
            writer.nullValue();
        } else if (selector == 2) {
            inAppMessages.toJson(writer, (InAppMessage) value);
        } else {
            // The payload writes its content between the braces opened and closed here, and gets
            // the Moshi instance to find adapters for its parts.
            writer.beginObject();
            ((MessageBatchPayload) value).toJson(moshi, writer);
            writer.endObject();
        }
    }
}

/*
 * Writes a batch of messages and the user identifiers as fields into a JSON object the caller has
 * already opened. toJson writes only names and values, so the caller must begin and end the object
 * around it. The fixed source and platform values come first, then customUserId, then the two
 * optional ids, then the messages array.
 */
package app.payload;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import ir.dorravo.internal.messaging.message.Message;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;

public class MessageBatchPayload {
    public final String appId;
    public final String customUserId;
    public final String automationUserId;
    public final String metrixUserId;
    public final ArrayList<Message> messages;

    public MessageBatchPayload(String appId, String customUserId, String automationUserId, String metrixUserId, ArrayList<Message> messages) {
        this.appId = appId;
        this.customUserId = customUserId;
        this.automationUserId = automationUserId;
        this.metrixUserId = metrixUserId;
        this.messages = messages;
    }

    public void toJson(Moshi moshi, JsonWriter writer) throws java.io.IOException {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        Intrinsics.checkNotNullParameter(writer, "writer");
        // The adapter is looked up once from the given Moshi and reused for every message in the
        // loop.
        JsonAdapter<Message> messageAdapter = moshi.adapter(Message.class);
        writer.name("source");
        writer.value("SDK");
        writer.name("platform");
        writer.value("ANDROID");
        writer.name("customUserId");
        // Unlike the two ids below, customUserId is written with no null or empty check.
        writer.value(customUserId);
        String automationUserId = this.automationUserId;
        if (automationUserId != null) {
            // An empty automationUserId is treated as absent, so the field is left out rather than
            // written as "".
            if (automationUserId.length() == 0) {
                automationUserId = null;
            }
            if (automationUserId != null) {
                writer.name("automationUserId");
                writer.value(automationUserId);
            }
        }
        String metrixUserId = this.metrixUserId;
        // metrixUserId follows the same rule: the field is written only for a non-null, non-empty
        // value.
        if (metrixUserId != null) {
            String userMetrixId = null;
            if (metrixUserId.length() != 0) {
                userMetrixId = metrixUserId;
            }
            if (userMetrixId != null) {
                writer.name("metrixUserId");
                writer.value(userMetrixId);
            }
        }
        writer.name("messages");
        writer.beginArray();
        // Messages are written in list order, each as one array element produced by the Message
        // adapter.
        Iterator<Message> messagesIterator = messages.iterator();
        while (messagesIterator.hasNext()) {
            Message next = messagesIterator.next();
            messageAdapter.toJson(writer, next);
        }
        writer.endArray();
    }
}

package ir.dorravo.notification.messages.downstream;

import app.inapp.DisplayStats;

import com.squareup.moshi.JsonClass;

import ir.dorravo.notification.inapp.InAppMessageContent;

import java.util.ArrayList;

/**
 * A downstream in-app message (message type 100, or fetched from the server), with its display
 * state. Two messages are equal when their ids are, so lists and queues hold one copy per id.
 * JSON form: see InAppMessageJsonAdapter (found by name through the annotation).
 */
@JsonClass(generateAdapter = true)
public final class InAppMessage {
    public final String messageId;
    public final InAppMessageContent content;
    /** OR of AND-groups (lists of trigger.InAppTrigger); null or empty means no condition. */
    public final ArrayList triggers;
    public final boolean isRedisplayEnabled;
    public final boolean isTriggerUpdated;
    public final boolean isPreview;
    public final DisplayStats displayStats;
    public boolean displayedInSession;

    public InAppMessage(String messageId, InAppMessageContent content, ArrayList triggers,
                        boolean isRedisplayEnabled, boolean isTriggerUpdated, boolean isPreview,
                        DisplayStats displayStats, boolean displayedInSession) {
        this.messageId = messageId;
        this.content = content;
        this.triggers = triggers;
        this.isRedisplayEnabled = isRedisplayEnabled;
        this.isTriggerUpdated = isTriggerUpdated;
        this.isPreview = isPreview;
        this.displayStats = displayStats;
        this.displayedInSession = displayedInSession;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InAppMessage && messageId.equals(((InAppMessage) other).messageId);
    }

    @Override
    public int hashCode() {
        return messageId.hashCode();
    }

    @Override
    public String toString() {
        return "InAppMessage(id=" + messageId + ", displayedInSession=" + displayedInSession + ", " + displayStats + ")";
    }
}

package inbox;

import java.util.Map;

/**
 * One downstream message as it arrives in a parcel: its type number and its JSON object (which
 * also carries the parcel's "message_id" and "track_id" when the message itself has none).
 */
public final class MessageEvent {
    public final int type;
    public final Map<String, Object> payload;

    public MessageEvent(int type, Map<String, Object> payload) {
        this.type = type;
        this.payload = payload;
    }

    @Override
    public String toString() {
        return "MessageEvent(type=" + type + ", payload=" + payload + ")";
    }
}

package parcel;

import java.util.ArrayList;

import ir.dorravo.internal.messaging.message.Message;

/** The messages one parcel carries to the server. */
public final class ParcelBatch {
    public final ArrayList<Message> events;

    public ParcelBatch(ArrayList<Message> events) {
        this.events = events;
    }
}

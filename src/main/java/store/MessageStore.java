/*
 * Holds upstream messages waiting for upload in an insertion-ordered map keyed by message id, plus
 * a count per type used to cap each type. add, nextParcel and size first call load(), which fills
 * the map from the preferences file once per instance. Every change, a stored or a removed entry,
 * is pushed onto one subject; the entries are gathered into a shared list, and a debounced handler
 * persists them under the store's lock. Serializer turns a stored message into the JSON string
 * kept in the file and back.
 */
package store;

import android.content.Context;
import android.content.SharedPreferences;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import android.util.Log;
import app.functions.SwitchLambda;
import app.metrix.state.JsonMapper;
import app.metrix.state.TaskDispatcher;
import entries.ListEntry;
import entries.RemovedEntry;
import entries.StoredEntry;
import io.reactivex.subjects.PublishSubject;
import ir.dorravo.internal.messaging.message.Message;
import ir.dorravo.internal.messaging.message.StoredMessage;
import logging.LogItem;
import logging.Logging;
import logging.MetricsAggregate;

/**
 * Upstream messages waiting for upload, by id, in arrival order. Changes are collected
 * (SwitchLambda 16) and written to the store's preferences file 500 ms after the last one
 * (TaskDispatcher case 5); the file is read back on the first use after a restart.
 */
public final class MessageStore {
    /** Pending messages allowed per type; more are dropped (TaskDispatcher case 8). */
    public static final int MAX_PENDING_PER_TYPE = 500;
    /** Messages sent in one parcel at most. */
    public static final int MAX_PARCEL_SIZE = 100;

    public final SharedPreferences preferences;
    public final Serializer serializer;
    /** Pending message count by type. */
    public final Map<String, Integer> counts = new HashMap<>();
    /**
     * Insertion order makes nextParcel return the oldest first; putting an id that is already
     * present keeps its first position.
     */
    private final Map<String, StoredMessage> messages = new LinkedHashMap<>();
    private final PublishSubject<ListEntry> changes = PublishSubject.create();
    private boolean loaded;

    public MessageStore(Context context, JsonMapper mapper) {
        preferences = context.getSharedPreferences("sdk_message_store", Context.MODE_PRIVATE);
        serializer = new Serializer(mapper);
        ArrayList<Object> unsaved = new ArrayList<>();
        TaskDispatcher persist = new TaskDispatcher(unsaved, 5, this);
        // doOnNext runs for every entry, so each change lands in unsaved even though debounce
        // passes on only the last entry of a burst; three adds 100 ms apart give one persist 500
        // ms after the third.
        changes.doOnNext(new SwitchLambda(16, unsaved)::invoke)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribe(entry -> {
                    // debounce emits on RxJava's computation thread, so the store's lock keeps
                    // persisting from running alongside add or remove.
                    synchronized (this) {
                        persist.invoke(entry);
                    }
                }, error -> Logging.logger.error("EventStore", "Persisting the message store failed", error));
    }

    private void load() {
        if (loaded) {
            return;
        }
        // Set before reading, so a file with unreadable entries is still read only once per
        // instance.
        loaded = true;
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            try {
                put(serializer.deserialize((String) entry.getValue()));
            } catch (Exception e) {
                Logging.logger.warn("EventStore", "Dropping unreadable stored message", e, new kotlin.Pair<>("Id", entry.getKey()));
                // A value that fails to parse, or is not a String, emits a removal for its key, so
                // that entry is among the collected changes.
                changes.onNext(new RemovedEntry(entry.getKey()));
            }
        }
    }

    private void put(StoredMessage stored) {
        messages.put(stored.message.id, stored);
        counts.merge(stored.message.type, 1, Integer::sum);
    }

    /** Keeps a message for upload; false when too many of its type are pending (it is dropped). */
    public synchronized boolean add(StoredMessage stored) {
        // Loading first makes counts include the messages kept before a restart.
        load();
        Message message = stored.message;
        Integer count = counts.get(message.type);
        // A missing count means none of this type is pending; with 500 pending, the 501st is
        // refused and the map is unchanged.
        if (count != null && count >= MAX_PENDING_PER_TYPE) {
            MetricsAggregate dropped = new MetricsAggregate(Logging.logger);
            dropped.level = Log.WARN;
            dropped.setTags("EventStore");
            dropped.entries = java.util.Collections.singletonList(new LogItem(Logging.logger));
            // The drop is reported as one warn-level aggregate tagged EventStore, handed with the
            // message to TaskDispatcher case 8 before it is submitted.
            new TaskDispatcher(message, 8, this).invoke(dropped);
            dropped.submit();
            return false;
        }
        put(stored);
        changes.onNext(new StoredEntry(stored));
        return true;
    }

    /** The messages of the next parcel, oldest first. */
    public synchronized List<Message> nextParcel() {
        load();
        List<Message> parcel = new ArrayList<>();
        for (StoredMessage stored : messages.values()) {
            // With 250 pending this returns the first 100; the rest come in later parcels once
            // remove() drops the sent ones.
            if (parcel.size() == MAX_PARCEL_SIZE) {
                break;
            }
            parcel.add(stored.message);
        }
        return parcel;
    }

    /** Drops messages that reached the server. */
    public synchronized void remove(Collection<? extends Message> sent) {
        for (Message message : sent) {
            // Only ids still held count down and emit a removal, so removing the same message a
            // second time changes nothing.
            if (messages.remove(message.id) != null) {
                counts.merge(message.type, -1, Integer::sum);
                changes.onNext(new RemovedEntry(message.id));
            }
        }
    }

    public synchronized int size() {
        load();
        return messages.size();
    }

    /** A stored message as JSON: {"message": {...}, "sendImmediately": bool}. */
    public static final class Serializer {
        private final JsonMapper mapper;

        Serializer(JsonMapper mapper) {
            this.mapper = mapper;
        }

        public String serialize(StoredMessage stored) {
            Moshi moshi = mapper.moshi;
            Map<String, Object> json = new LinkedHashMap<>();
            json.put("message", moshi.adapter(Message.class).toJsonValue(stored.message));
            json.put("sendImmediately", stored.sendImmediately);
            return moshi.adapter(Object.class).toJson(json);
        }

        public StoredMessage deserialize(String text) throws IOException {
            Moshi moshi = mapper.moshi;
            Map<?, ?> json = (Map<?, ?>) moshi.adapter(Object.class).fromJson(text);
            JsonAdapter<Message> adapter = moshi.adapter(Message.class);
            // Boolean.TRUE.equals makes a missing or non-boolean sendImmediately read as false.
            return new StoredMessage(adapter.fromJsonValue(json.get("message")), Boolean.TRUE.equals(json.get("sendImmediately")));
        }
    }
}

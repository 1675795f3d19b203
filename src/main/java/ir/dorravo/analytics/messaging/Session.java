/*
 * Holds one finished session as a message of type "session". Its fields cannot be reassigned, and
 * SessionJsonAdapter reads and writes exactly these four fields, with duration as milliseconds.
 */
package ir.dorravo.analytics.messaging;

import com.squareup.moshi.JsonClass;

import java.util.ArrayList;

import ir.dorravo.internal.messaging.message.Message;
import session.SessionPayload;
import time.Duration;

/** Upstream message of one finished session: its id, number, screens and length (CallbackFunction kind 5). */
@JsonClass(generateAdapter = true)
public final class Session extends Message {
    public final String sessionId;
    public final int index;
    /**
     * The list is stored as given, not copied, so later changes by the caller show up in the
     * message.
     */
    public final ArrayList<SessionPayload> events;
    public final Duration duration;

    public Session(String sessionId, int index, ArrayList<SessionPayload> events, Duration duration) {
        super("session");
        this.sessionId = sessionId;
        this.index = index;
        this.events = events;
        this.duration = duration;
    }
}

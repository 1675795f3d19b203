package ir.dorravo.session;

import java.util.ArrayList;

import session.SessionPayload;

/** One session: its id, number (index), screens and, once ended, its length in ms. */
public final class SessionData {
    public final String id;
    public final int index;
    public final long startTime;
    public final ArrayList<SessionPayload> events = new ArrayList<>();
    public long duration;

    public SessionData(String id, int index, long startTime) {
        this.id = id;
        this.index = index;
        this.startTime = startTime;
    }
}

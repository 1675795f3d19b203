package session;

import time.Duration;

/** One screen of a session's flow: the activity, when it came up and how long it stayed (ms). */
public final class SessionPayload {
    public final String name;
    public final Duration startTime;
    public long duration;

    public SessionPayload(String name, Duration startTime, long duration) {
        this.name = name;
        this.startTime = startTime;
        this.duration = duration;
    }
}

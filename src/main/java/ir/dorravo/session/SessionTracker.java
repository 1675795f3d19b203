package ir.dorravo.session;

import android.app.Activity;
import android.app.Application;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import app.collect.TimeProvider;
import app.metrix.notification.AppForegroundObserver;
import app.metrix.state.NotificationConfig;
import app.metrix.state.StoredValue;
import app.runtime.CallbackFunction;
import ir.dorravo.analytics.AnalyticsHolder;
import ir.dorravo.analytics.SessionIdListener;
import ir.dorravo.analytics.SessionNumberListener;
import ir.dorravo.lifecycle.ActivityLifecycleListener;
import kotlin.Pair;
import logging.Logging;
import session.SessionPayload;

/**
 * Sessions: one starts when the app comes to the foreground (numbered on from the stored count,
 * listeners told its id and number) and ends when it goes to the background; the ended session
 * is sent (CallbackFunction kind 5) with the activities shown in it.
 */
public final class SessionTracker extends ActivityLifecycleListener {
    private final AnalyticsHolder holder;
    private final StoredValue sessionNumber;
    private final List<SessionIdListener> idListeners = new CopyOnWriteArrayList<>();
    private final List<SessionNumberListener> numberListeners = new CopyOnWriteArrayList<>();
    private volatile SessionData current;

    public SessionTracker(AnalyticsHolder holder, NotificationConfig storage) {
        this.holder = holder;
        this.sessionNumber = storage.storedInt(0, "session_number");
    }

    public void start(Application application, AppForegroundObserver lifecycle) {
        application.registerActivityLifecycleCallbacks(this);
        lifecycle.foregroundState.subscribe(state -> {
            if ((Boolean) state) {
                begin();
            } else {
                end();
            }
        }, e -> Logging.logger.error("Session", "Following the app's foreground state failed", e));
    }

    private synchronized void begin() {
        if (current != null) {
            return;
        }
        int number = ((Number) sessionNumber.get()).intValue() + 1;
        sessionNumber.set(number);
        SessionData session = new SessionData(UUID.randomUUID().toString(), number, System.currentTimeMillis());
        current = session;
        Logging.logger.info("Session", "New session started", new Pair<>("Id", session.id), new Pair<>("Number", number));
        for (SessionIdListener listener : idListeners) {
            listener.onSessionIdChanged(session.id);
        }
        for (SessionNumberListener listener : numberListeners) {
            listener.onSessionNumberChanged(number);
        }
    }

    private synchronized void end() {
        SessionData session = current;
        if (session == null) {
            return;
        }
        current = null;
        session.duration = System.currentTimeMillis() - session.startTime;
        Logging.logger.info("Session", "Session ended", new Pair<>("Id", session.id), new Pair<>("Duration", session.duration));
        new CallbackFunction(5, holder).invoke(session);
    }

    @Override
    public synchronized void onActivityResumed(Activity activity) {
        if (current != null) {
            current.events.add(new SessionPayload(activity.getClass().getSimpleName(), TimeProvider.now(), 0));
        }
    }

    @Override
    public synchronized void onActivityPaused(Activity activity) {
        if (current != null && !current.events.isEmpty()) {
            SessionPayload screen = current.events.get(current.events.size() - 1);
            screen.duration = System.currentTimeMillis() - screen.startTime.millis;
        }
    }

    public void addIdListener(SessionIdListener listener) {
        idListeners.add(listener);
        SessionData session = current;
        if (session != null) {
            listener.onSessionIdChanged(session.id);
        }
    }

    public void addNumberListener(SessionNumberListener listener) {
        numberListeners.add(listener);
        SessionData session = current;
        if (session != null) {
            listener.onSessionNumberChanged(session.index);
        }
    }
}

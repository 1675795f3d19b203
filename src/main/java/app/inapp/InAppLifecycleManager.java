package app.inapp;

import android.app.Activity;
import android.content.res.Configuration;
import android.view.ViewTreeObserver;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import logging.Logging;

/**
 * Tracks the activity in-app messages are shown on. Controllers that found no activity wait in
 * messageControllers; once an activity resumes, each gets a one-shot GlobalLayoutListener
 * (layoutListeners, with the same key in observers) that retries the display queue.
 */
public final class InAppLifecycleManager implements SystemConditionListener {
    public static final Map<String, GlobalLayoutListener> layoutListeners = new ConcurrentHashMap<>();
    public static final Map<String, InAppMessageController> observers = new ConcurrentHashMap<>();
    public static final Map<String, InAppMessageController> messageControllers = new ConcurrentHashMap<>();
    public static final Map<String, ActivityCallbacks> activityCallbacks = new ConcurrentHashMap<>();

    public Activity activity;

    /**
     * Registers a controller that waits for an activity (and for its layout) before showing.
     */
    public void addController(String key, InAppMessageController controller) {
        messageControllers.put(key, controller);
        Activity current = activity;
        if (current != null && !layoutListeners.containsKey(key)) {
            addLayoutListener(current, key, controller);
        }
    }

    /**
     * Logs the activity now tracked. Called at the end of each lifecycle change.
     */
    public void refresh() {
        Logging.logger.debug("InAppMessageLifecycle", "Current activity: " + activity);
    }

    /**
     * After a rotation or other configuration change the window is laid out again; each waiting
     * controller retries its queue once that layout is done.
     */
    public void onConfigurationChanged(Configuration configuration, Activity current) {
        Logging.logger.debug("InAppMessageLifecycle", "Configuration changed: orientation " + configuration.orientation);
        for (Map.Entry<String, InAppMessageController> entry : messageControllers.entrySet()) {
            if (!layoutListeners.containsKey(entry.getKey())) {
                addLayoutListener(current, entry.getKey(), entry.getValue());
            }
        }
    }

    private void addLayoutListener(Activity current, String key, InAppMessageController controller) {
        try {
            ViewTreeObserver viewTreeObserver = current.getWindow().getDecorView().getViewTreeObserver();
            GlobalLayoutListener listener = new GlobalLayoutListener(this, controller, key);
            layoutListeners.put(key, listener);
            observers.put(key, controller);
            viewTreeObserver.addOnGlobalLayoutListener(listener);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }
}

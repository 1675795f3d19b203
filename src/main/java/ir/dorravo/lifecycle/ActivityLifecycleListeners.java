package ir.dorravo.lifecycle;

import java.util.ArrayList;

/** The SDK's activity-lifecycle listeners, held in order (DispatchAction kind 8). */
public final class ActivityLifecycleListeners {
    public final ArrayList<ActivityLifecycleListener> listeners = new ArrayList<>();
}

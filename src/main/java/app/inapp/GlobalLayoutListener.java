/*
 * Layout listener that retries the controller's display queue once an activity is tracked. On a
 * layout pass with an activity present, it detaches itself from the lifecycle manager's activity
 * window. It then drops its key from InAppLifecycleManager's two static maps and calls
 * displayFirstInQueue. Until that happens it stays registered and runs again on each layout pass.
 * Any throwable, including a missing notification component, is rethrown unwrapped.
 */
package app.inapp;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import component.NotificationComponent;
import app.metrix.state.ServiceLocator;
import util.ActivityUtils;

import ir.dorravo.notification.inapp.InAppMessageLifecycle_Provider;
import ir.dorravo.notification.internal.NotificationException;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final SystemConditionListener systemConditionListener;
    /**
     * Key under which this listener and its controller are stored in InAppLifecycleManager's
     * static maps.
     */
    public final String conditionKey;
    public final InAppMessageController observer;

    public GlobalLayoutListener(SystemConditionListener systemConditionListener, InAppMessageController observer, String key) {
        Intrinsics.checkNotNullParameter(systemConditionListener, "systemConditionListener");
        Intrinsics.checkNotNullParameter(observer, "observer");
        Intrinsics.checkNotNullParameter(key, "key");
        this.systemConditionListener = systemConditionListener;
        this.observer = observer;
        this.conditionKey = key;
    }

    @Override
    public final void onGlobalLayout() {
        try {
            // The component must be registered; without it every layout pass throws.
            if (ServiceLocator.get(NotificationComponent.class) == null) {
                throw new NotificationException("Component not found");
            }
            Activity activity = InAppMessageLifecycle_Provider.INSTANCE.get().activity;
            // With no tracked activity nothing is removed, so the listener fires again on the next
            // layout.
            if (!ActivityUtils.isNull(new WeakReference<>(activity))) {
                // systemConditionListener must be an InAppLifecycleManager, or this cast throws
                // ClassCastException.
                InAppLifecycleManager lifecycleManager = (InAppLifecycleManager) systemConditionListener;
                lifecycleManager.getClass();
                String key = conditionKey;
                Intrinsics.checkNotNullParameter(key, "key");
                Activity lifecycleActivity = lifecycleManager.activity;
                // Detaching uses the manager's own activity. If that activity, its window, decor
                // view or observer is null, the listener stays attached, but the map entries below
                // are still removed.
                if (lifecycleActivity != null) {
                    Window window = lifecycleActivity.getWindow();
                    if (window != null) {
                        View decorView = window.getDecorView();
                        if (decorView != null) {
                            ViewTreeObserver viewTreeObserver = decorView.getViewTreeObserver();
                            if (viewTreeObserver != null) {
                                viewTreeObserver.removeOnGlobalLayoutListener(this);
                            }
                        }
                    }
                }
                // Both static maps are shared by every listener, so only the entries under this
                // key are dropped.
                InAppLifecycleManager.layoutListeners.remove(key);
                InAppLifecycleManager.observers.remove(key);
                observer.displayFirstInQueue();
            }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * The cast to T is erased, so the original throwable leaves unchanged; the RuntimeException
     * return type lets callers write throw rethrow(e).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable e) throws T {
        throw (T) e;
    }
}

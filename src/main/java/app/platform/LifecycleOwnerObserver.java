/*
 * Relays three lifecycle events to the wrapped observer: ON_START goes to g, ON_STOP to h and
 * ON_DESTROY to m. Each call receives the owner passed with the event, not the stored owner field.
 */
package app.platform;

import W.g_2;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.OnLifecycleEvent;

public final class LifecycleOwnerObserver implements LifecycleObserver {
    /**
     * Kept at construction, but none of the event methods read it.
     */
    public final LifecycleOwner owner;
    public final g_2 observer;

    public LifecycleOwnerObserver(LifecycleOwner owner, g_2 observer) {
        this.owner = owner;
        this.observer = observer;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart(LifecycleOwner owner) {
        this.observer.g(owner);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop(LifecycleOwner owner) {
        this.observer.h(owner);
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy(LifecycleOwner owner) {
        this.observer.m(owner);
    }
}

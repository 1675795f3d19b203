package app.metrix.notification;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.runtime.Schedulers;

import observable.ObservableFactory;
import observable.ObservableMapper;
import factory.ValueFactory;
import relay.SubjectRelay;

/**
 * Pushes {@code true} into {@link #inputSubject} when the observed lifecycle starts and {@code false} when it stops.
 */
public final class AppForegroundObserver implements LifecycleObserver {

    public final SubjectRelay inputSubject = new SubjectRelay();

    public final SubjectRelay outputSubject = new SubjectRelay();

    /**
     * Built from inputSubject, which only ON_START and ON_STOP feed, so it follows start and stop
     * events. backgroundState reads outputSubject instead and is observed on
     * Schedulers.computation.
     */
    public final ObservableMapper foregroundState = new ObservableMapper(new ObservableFactory(this.inputSubject, 0), new ValueFactory(7), 0);
    public final ObservableMapper backgroundState = new ObservableMapper(this.outputSubject.observeOn(Schedulers.computation), new ValueFactory(8), 0);

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public final void moveToBackground() {
        Boolean state = Boolean.FALSE;
        inputSubject.accept(state);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void moveToForeground() {
        Boolean state = Boolean.TRUE;
        inputSubject.accept(state);
    }

}

package notification;

import android.app.Notification;

import java.util.concurrent.Callable;

import holder.ContextHolder;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import tasks.TaskCallback;

public final class NotificationCallable implements Callable {
    // Selects which task call() runs on the target
    public final int kind;
    public final Object target;

    public NotificationCallable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // Target must match the kind or the cast throws. 0 needs a ContextHolder, 1 a
        // TaskCallback, and any other kind a Function0.
        switch (this.kind) {
            case 0:
                ContextHolder holder = (ContextHolder) this.target;
                return new Notification.Builder(holder.context);
            case 1:
                ((TaskCallback) this.target).onComplete();
                return Unit.INSTANCE;
            default:
                return ((Function0) this.target).invoke();
        }
    }

    /**
     * Always selects kind 2, which takes the default branch.
     */
    public NotificationCallable(Function0 action) {
        this.kind = 2;
        this.target = action;
    }
}

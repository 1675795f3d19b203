package listener;

import collect.AppComponents;
import ir.dorravo.analytics.UserIdListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Tells the listener (kind 14: a UserIdListener) the user id the server gave. */
public final class ListenerTask implements Function0<Unit> {
    public final int kind;
    public final Object listener;

    public ListenerTask(int kind, Object listener) {
        this.kind = kind;
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        ((UserIdListener) listener).onUserIdReceived(AppComponents.getCoreComponent().userIdHolder.userId());
        return Unit.INSTANCE;
    }
}

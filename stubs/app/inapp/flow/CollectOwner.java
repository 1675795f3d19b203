// Stand-in for the owner of a DataStore-backed preferences plug-in's collect loop: collect reads
// the stored entries into the continuation's state and finishes.
package app.inapp.flow;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class CollectOwner {
    public final Map<Object, Object> entries = new LinkedHashMap<>();

    public static Object collect(CollectOwner owner, Object unused, Continuation continuation) {
        if (continuation instanceof CollectContinuation) {
            CollectContinuation state = (CollectContinuation) continuation;
            state.entries = new LinkedHashMap<>(owner.entries);
            state.keys = state.entries.keySet();
        }
        return Unit.INSTANCE;
    }
}

/*
 * Holds one current name and a list of callbacks, each waiting for a name. write sets the current
 * name and releases the waiters for that name. observe either runs its callback at once or adds it
 * to the list.
 */
package common;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.jvm.functions.Function0;

/**
 * A named state limited to the given names (StateHolder): write() sets it; observe() runs its
 * callback once, as soon as the state is (or becomes) the given name.
 */
public final class EnumNameAdapter {
    private final List<String> names;
    private final List<Pair<String, Function0<?>>> waiting = new ArrayList<>();
    private String current;

    public EnumNameAdapter(List<String> names) {
        this.names = names;
    }

    public void write(String name) {
        // The name is checked before the lock is taken, so an unknown name changes neither the
        // state nor the waiters.
        if (!names.contains(name)) {
            throw new IllegalArgumentException("Unknown state " + name);
        }
        // Callbacks are gathered under the lock and run after it is released, so no callback runs
        // while other threads are blocked on this object.
        List<Function0<?>> ready = new ArrayList<>();
        synchronized (this) {
            current = name;
            for (Iterator<Pair<String, Function0<?>>> it = waiting.iterator(); it.hasNext(); ) {
                Pair<String, Function0<?>> entry = it.next();
                if (entry.getFirst().equals(name)) {
                    ready.add(entry.getSecond());
                    it.remove();
                }
            }
        }
        for (Function0<?> callback : ready) {
            callback.invoke();
        }
    }

    public void observe(String name, Function0<?> callback) {
        synchronized (this) {
            // Before the first write, current is null, so every observe waits. Observing the
            // current name runs the callback at once on the caller's thread.
            if (!name.equals(current)) {
                waiting.add(new Pair<>(name, callback));
                return;
            }
        }
        callback.invoke();
    }
}

// Stand-in for CameraX's timeout future resolver under its minified name L.e_2 (see
// futures.TimeoutResolver).
package L;

import java.util.concurrent.ScheduledExecutorService;

public final class e_2 extends futures.TimeoutResolver implements k0.i {
    public e_2(k0.k_2 input, ScheduledExecutorService scheduler, long timeoutMillis, int kind) {
        super(input, scheduler, timeoutMillis, kind);
    }

    @Override
    public Object c(k0.h_2 completer) {
        return attachCompleter(completer);
    }

    @Override
    public Object attachCompleter(concurrent.Completer completer) {
        return super.attachCompleter(completer);
    }
}

// Stand-in for CameraX's FocusMeteringControl (executor = its camera executor; e =
// triggerAePrecapture, which completes the completer).
package session;

import java.util.concurrent.Executor;

public final class FocusController {
    public final Executor executor;

    public FocusController(Executor executor) {
        this.executor = executor;
    }

    public void e(k0.h_2 completer) {
        executor.execute(() -> completer.set(null));
    }
}

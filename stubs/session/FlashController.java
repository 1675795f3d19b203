// Stand-in for CameraX's screen-flash task (executor = its camera executor).
package session;

import java.util.concurrent.Executor;

public final class FlashController {
    public final Executor executor;

    public FlashController(Executor executor) {
        this.executor = executor;
    }
}

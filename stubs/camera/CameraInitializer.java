// Stand-in for CameraX's CameraX (the initializer; executor = its camera executor).
package camera;

import java.util.concurrent.Executor;

public final class CameraInitializer {
    public final Executor executor;

    public CameraInitializer(Executor executor) {
        this.executor = executor;
    }
}

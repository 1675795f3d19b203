// Stand-in for CameraX's CameraXExecutors under its minified name G2.K0_2 (d = ioExecutor).
package G2;

import java.util.concurrent.Executor;

public final class K0_2 {
    private K0_2() {
    }

    public static Executor d() {
        return app.collect.ExecutorProvider.taskExecutor();
    }
}

// Stand-in for CameraX's DefaultSurfaceProcessor task submission: submit runs the task on the GL
// executor, or the fallback when it is rejected.
package render;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class RendererWrapper {
    public final Executor glExecutor;

    public RendererWrapper(Executor glExecutor) {
        this.glExecutor = glExecutor;
    }

    public void submit(Runnable task, Runnable onRejected) {
        try {
            glExecutor.execute(task);
        } catch (RejectedExecutionException e) {
            onRejected.run();
        }
    }
}

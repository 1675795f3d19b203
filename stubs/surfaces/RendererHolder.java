// Stand-in for CameraX's DualSurfaceProcessor task submission; submits like the default
// processor (render.RendererWrapper).
package surfaces;

import java.util.concurrent.Executor;

public final class RendererHolder extends render.RendererWrapper {
    public RendererHolder(Executor glExecutor) {
        super(glExecutor);
    }
}

// Stand-in for CameraX's StreamSharing capture callback (renderer = the surface processor).
package pipeline;

public final class TaskCallback {
    public final Object renderer;

    public TaskCallback(Object renderer) {
        this.renderer = renderer;
    }
}

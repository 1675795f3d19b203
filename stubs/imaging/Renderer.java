// Stand-in for CameraX's DefaultSurfaceProcessor (pipeline = its GL renderer).
package imaging;

public final class Renderer {
    public final RenderPipeline pipeline = new RenderPipeline();
}

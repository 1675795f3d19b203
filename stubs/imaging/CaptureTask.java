// Stand-in for CameraX's surface-processor snapshot resolver (JPEG quality, rotation, renderer).
package imaging;

import concurrent.Completer;

/**
 * Completes at once, capturing nothing; CameraX's waits for the GL thread's snapshot.
 */
public final class CaptureTask implements concurrent.Resolver {
    public final int jpegQuality;
    public final int rotationDegrees;
    public final Renderer renderer;

    public CaptureTask(int jpegQuality, int rotationDegrees, Renderer renderer) {
        this.jpegQuality = jpegQuality;
        this.rotationDegrees = rotationDegrees;
        this.renderer = renderer;
    }

    @Override
    public Object attachCompleter(Completer completer) {
        completer.set(null);
        return "DefaultSurfaceProcessor#snapshot";
    }
}

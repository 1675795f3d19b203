// Stand-in for CameraX's OpenGlRenderer: state = initialised flag, thread = the GL thread,
// format = the input format; reconfigure rebuilds the program for the surface.
package imaging;

import format.OutputFormat;

import java.util.concurrent.atomic.AtomicBoolean;

public final class RenderPipeline {
    public final AtomicBoolean state = new AtomicBoolean(false);
    public Thread thread;
    public OutputFormat format = OutputFormat.DEFAULT;
    public Object surface;

    public void reconfigure(Object surface) {
        this.surface = surface;
    }
}

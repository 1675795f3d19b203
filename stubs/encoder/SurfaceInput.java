// Stand-in for CameraX's EncoderImpl.SurfaceInput: the encoder's input surface with its update
// callback and executor.
package encoder;

import android.view.Surface;

import java.util.concurrent.Executor;

public final class SurfaceInput implements EncoderInput {
    public final Object lock = new Object();
    public Object callback;
    public Executor executor;
    public Surface surface;
    public final DebugInfo debugInfo;

    public SurfaceInput(String tag) {
        this.debugInfo = new DebugInfo(tag);
    }

    public static final class DebugInfo {
        public final String tag;

        DebugInfo(String tag) {
            this.tag = tag;
        }
    }
}

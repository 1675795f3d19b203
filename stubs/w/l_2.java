// Stand-in for CameraX's Camera2CameraControlImpl under its minified name w.l_2 (c = its
// executor, s = addCaptureResultListener, h = focus-metering control, i = the post-capture
// control).
package w;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class l_2 {
    public final Executor c;
    public final session.FocusController h;
    public final PostCapture i = new PostCapture();
    private final O0_2 zslControl = new O0_2();
    private final List<L_2> resultListeners = new ArrayList<>();
    private final List submittedCaptures = new ArrayList();

    public l_2(Executor executor) {
        this.c = executor;
        this.h = new session.FocusController(executor);
    }

    public void s(L_2 listener) {
        resultListeners.add(listener);
    }

    public O0_2 getZslControl() {
        return zslControl;
    }

    public void submitCaptures(List captureConfigs) {
        submittedCaptures.addAll(captureConfigs);
    }

    /** The control whose c() ends a post-capture step. */
    public static final class PostCapture {
        public boolean ended;

        public void c() {
            ended = true;
        }
    }
}

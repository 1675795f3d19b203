// Stand-in for the pipeline of CameraX's Camera2CapturePipeline under its minified name w.J_2
// (app.camera.Camera2Pipeline is the same class): g the 3A wait timeout in ns, d the camera
// control (also read as control), c the scheduler.
package w;

import java.util.concurrent.ScheduledExecutorService;

public final class J_2 {
    public final long g;
    public final l_2 d;
    public final ScheduledExecutorService c;
    public final int template;
    public final boolean videoSnapshotDisabled;
    public final AeModeOverride aeModeOverride = new AeModeOverride();

    public J_2(long timeoutNanos, l_2 control, ScheduledExecutorService scheduler, int template, boolean videoSnapshotDisabled) {
        this.g = timeoutNanos;
        this.d = control;
        this.c = scheduler;
        this.template = template;
        this.videoSnapshotDisabled = videoSnapshotDisabled;
    }

    public l_2 getControl() {
        return d;
    }

    /** Forced-flash override for still captures. */
    public static final class AeModeOverride {
        public boolean enabled;
        public boolean flashRequired;
    }
}

// Stand-in for CameraX's AePreCaptureTask under its minified name w.D_2 (a the camera control,
// b the pipeline state whose b marks the AE trigger).
package w;

public final class D_2 {
    public final l_2 a;
    public final State b = new State();

    public D_2(l_2 control) {
        this.a = control;
    }

    public static final class State {
        public boolean b;
    }
}

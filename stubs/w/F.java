// Stand-in for a post-capture task of CameraX's Camera2CapturePipeline under its minified name
// w.F (b the camera control).
package w;

public final class F {
    public final l_2 b;

    public F(l_2 control) {
        this.b = control;
    }
}

// Stand-in for the result checker of CameraX's Camera2CapturePipeline under its minified name
// V3.v0_2 (the int picks the check).
package V3;

public final class v0_2 {
    public final int kind;

    public v0_2(int kind) {
        this.kind = kind;
    }
}

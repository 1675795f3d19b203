// Stand-in for the capture-result listener of CameraX's Camera2CapturePipeline under its
// minified name w.L_2 (a the completer, b its future).
package w;

public final class L_2 {
    public final V3.v0_2 checker;
    public k0.h_2 a;
    public final k0.k_2 b;

    public L_2(V3.v0_2 checker) {
        this.checker = checker;
        k0.h_2 completer = new k0.h_2();
        this.a = completer;
        this.b = completer.future;
    }
}

// Stand-in for a CameraCaptureCallback of CameraX's Camera2CapturePipeline under its minified
// name w.I_2 (kind, completer).
package w;

public final class I_2 {
    public final int kind;
    public final k0.h_2 completer;

    public I_2(int kind, k0.h_2 completer) {
        this.kind = kind;
        this.completer = completer;
    }
}

// Stand-in for CameraX's ProcessCameraProvider under its minified name W.i (b = the instance).
package W;

public final class i {
    public static final i b = new i();

    private i() {
    }
}

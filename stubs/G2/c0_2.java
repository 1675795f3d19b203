// Stand-in for CameraX's CameraRepository under its minified name G2.c0_2 (T lock, X the
// deinit completer).
package G2;

public final class c0_2 {
    public final Object T = new Object();
    public k0.h_2 X;
}

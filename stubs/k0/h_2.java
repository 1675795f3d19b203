// Stand-in for CameraX's CallbackToFutureAdapter.Completer under its minified name k0.h_2
// (b = set); see concurrent.Completer.
package k0;

public final class h_2 extends concurrent.Completer {
    public final boolean b(Object value) {
        return set(value);
    }
}

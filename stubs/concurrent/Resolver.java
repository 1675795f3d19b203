// Stand-in for CameraX's CallbackToFutureAdapter.Resolver under a renamed name; k0.i is the
// minified name.
package concurrent;

public interface Resolver {
    Object attachCompleter(Completer completer);
}

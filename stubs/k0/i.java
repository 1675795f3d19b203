// Stand-in for CameraX's CallbackToFutureAdapter.Resolver under its minified name k0.i (c =
// attachCompleter). Completers are always k0.h_2 (see app.collect.FutureUtils).
package k0;

public interface i extends concurrent.Resolver {
    Object c(h_2 completer);

    @Override
    default Object attachCompleter(concurrent.Completer completer) {
        return c((h_2) completer);
    }
}

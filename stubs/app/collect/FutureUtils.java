// Stand-in for CameraX's CallbackToFutureAdapter.getFuture: makes a completer, lets the resolver
// keep it and returns its future. getFuture is the same call under another name.
package app.collect;

public final class FutureUtils {
    private FutureUtils() {
    }

    public static async.CaptureResultFuture create(concurrent.Resolver resolver) {
        k0.h_2 completer = new k0.h_2();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }

    public static async.CaptureResultFuture getFuture(concurrent.Resolver resolver) {
        return create(resolver);
    }
}

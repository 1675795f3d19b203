// Stand-in: CameraX's CallbackToFutureAdapter.Resolver under a renamed name whose method is
// resolve (see concurrent.Resolver).
package concurrent;

public interface ValueConsumer extends Resolver {
    Object resolve(Completer completer);

    @Override
    default Object attachCompleter(Completer completer) {
        return resolve(completer);
    }
}

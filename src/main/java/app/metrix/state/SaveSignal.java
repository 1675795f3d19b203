package app.metrix.state;

import app.functions.SwitchLambda;

/** Save requests of the SDK storage: each request writes the pending changes in one batch. */
public final class SaveSignal {
    private final NotificationConfig storage;

    SaveSignal(NotificationConfig storage) {
        this.storage = storage;
    }

    public void emit(Object request) {
        synchronized (storage) {
            new SwitchLambda(6, storage).invoke(request);
        }
    }
}

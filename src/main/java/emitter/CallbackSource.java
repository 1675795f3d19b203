package emitter;

import io.reactivex.Single;
import io.reactivex.SingleEmitter;
import push.fcm.TokenRefreshCallback;
import source.TokenSource;

/**
 * A TokenSource whose value comes from a callback once it is subscribed. {@code kind} picks the
 * callback: 0 is the FCM token fetch ({@link TokenRefreshCallback#fetchToken}).
 */
public final class CallbackSource extends TokenSource {

    public CallbackSource(int kind, Object target) {
        super(Single.create(emitter -> subscribe(kind, target, new Emitter(emitter))));
    }

    private static void subscribe(int kind, Object target, Emitter emitter) {
        switch (kind) {
            default:
                ((TokenRefreshCallback) target).fetchToken(emitter);
        }
    }

    /** Hands every emitter name on to the real Rx emitter. */
    private static final class Emitter implements FailureReason {
        private final SingleEmitter<Object> emitter;

        Emitter(SingleEmitter<Object> emitter) {
            this.emitter = emitter;
        }

        @Override
        public void onSuccess(Object value) {
            emitter.onSuccess(value);
        }

        @Override
        public void onError(Throwable error) {
            emitter.onError(error);
        }

        @Override
        public void b(Object value) {
            onSuccess(value);
        }

        @Override
        public void e(Throwable error) {
            onError(error);
        }
    }
}

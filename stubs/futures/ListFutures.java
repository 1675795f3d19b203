// Stand-in for CameraX's Futures helpers: wrap (FutureChain.from), of (an immediate future of the
// list), allAsList and addCallback.
package futures;

import async.CaptureResultFuture;
import callbacks.CompleterCallback;
import concurrent.CompleterFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicInteger;

public final class ListFutures {
    private ListFutures() {
    }

    public static CaptureResultFuture wrap(CaptureResultFuture future) {
        // Returns the future itself, while CameraX's FutureChain.from wraps any future that is not
        // already a FutureChain.
        return future;
    }

    public static CaptureResultFuture of(List list) {
        return new ImmediateResult(0, list);
    }

    /** Completes with the list of results in order, or fails with the first failure. */
    public static CaptureResultFuture allAsList(List<? extends S2.c_2> futures) {
        CompleterFuture all = new CompleterFuture();
        int size = futures.size();
        Object[] results = new Object[size];
        AtomicInteger remaining = new AtomicInteger(size);
        if (size == 0) {
            all.set(new ArrayList<>());
        }
        for (int i = 0; i < size; i++) {
            final int index = i;
            // Only CompleterFuture inputs work here, since any other future type makes this cast
            // throw.
            CompleterFuture f = (CompleterFuture) futures.get(i);
            f.addListener(() -> {
                if (f.getException() != null) {
                    all.setException(f.getException());
                } else {
                    results[index] = f.getNow();
                    if (remaining.decrementAndGet() == 0) {
                        List<Object> list = new ArrayList<>();
                        for (Object r : results) {
                            list.add(r);
                        }
                        all.set(list);
                    }
                }
            }, Runnable::run);
        }
        return all;
    }

    public static void addCallback(concurrent.FutureSource source, CompleterCallback callback, Executor executor) {
        CompleterFuture f = (CompleterFuture) source;
        f.addListener(() -> {
            if (f.getException() != null) {
                callback.onFailure(f.getException());
            } else {
                callback.onSuccess(f.getNow());
            }
        }, executor);
    }
}

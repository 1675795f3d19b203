package app.collect;

import app.tasks.MultiTaskHandler;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Action;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import logging.Logging;

/**
 * The SDK's subscribe helpers. A stream's items go to onNext; an item whose handler throws goes to
 * onError, or is logged under the tags (MultiTaskHandler.accept), and the stream goes on. A failed
 * stream or Completable also goes to onError, or is logged under the tags.
 */
public final class DatabaseObserver {
    private DatabaseObserver() {
    }

    public static void observe(Object source, String[] tags, Object onError, Object onNext) {
        MultiTaskHandler itemHandler = new MultiTaskHandler(onNext, onError, tags, 0);
        Observable.wrap((ObservableSource<Object>) source).subscribe(itemHandler::accept, error -> fail(error, tags, onError));
    }

    public static void schedule(Object completable, String[] tags, Object onError) {
        Completable.wrap((CompletableSource) completable).subscribe(() -> {
        }, error -> fail(error, tags, onError));
    }

    /** Runs onComplete (an Rx Action or a Function0) once the Completable completes. */
    public static void subscribe(Object completable, String[] tags, Object onComplete) {
        Completable.wrap((CompletableSource) completable).subscribe(() -> {
            if (onComplete instanceof Action) {
                ((Action) onComplete).run();
            } else if (onComplete instanceof Function0) {
                ((Function0<?>) onComplete).invoke();
            }
        }, error -> fail(error, tags, null));
    }

    private static void fail(Throwable error, String[] tags, Object onError) {
        if (onError != null) {
            ((Function1<Object, ?>) onError).invoke(error);
        } else {
            Logging.logger.error(tags.length > 0 ? tags[0] : "SDK", error);
        }
    }
}

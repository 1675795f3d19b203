// Stand-in for DataStore's undelivered-message handler under a renamed name: a message left in
// the closed actor channel gets its failure (the close cause, or a cancellation).
package handlers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class ResultHandler {
    public static final ResultHandler instance = new ResultHandler();
    private final List<Object[]> undelivered = new ArrayList<>();

    public synchronized void handle(Object message, Throwable cause) {
        Throwable failure = cause != null ? cause : new CancellationException("DataStore scope was cancelled before updateData could complete");
        undelivered.add(new Object[]{message, failure});
    }
}

// Stand-in for the retrying step of a DataStore-backed preferences plug-in: retry finishes at
// once (nothing to retry without a store).
package app.inapp.flow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class RetryCollector {
    public Object retry(Object value, Continuation continuation) {
        return Unit.INSTANCE;
    }
}

/*
 * Keeps the resume result and label for a suspended RetryCollector.retry call. On resume it sets
 * label's sign bit and re-enters retry with this continuation.
 */
package app.inapp.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RetryContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final RetryCollector owner;

    public RetryContinuation(RetryCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.retry(null, this);
    }
}

/*
 * Holds the resume result and label of a StepCollector.emit call paused at this step. On resume it
 * marks label's sign bit and calls emit again with this object.
 */
package app.inapp.flow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class FourthStepContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final StepCollector owner;

    public FourthStepContinuation(StepCollector owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return owner.emit(null, this);
    }
}

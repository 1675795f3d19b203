/*
 * Two-argument suspend lambda that, when run, calls d(owner, messageId) on the receiver it was
 * given and completes with Unit. Each call to invoke works on a fresh copy, so one instance can be
 * invoked repeatedly.
 */
package app.inapp.flow;

import J0.b_2;
import J0.e_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class DeliveryLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object receiver;
    public final e_2 owner;
    public final String messageId;

    public DeliveryLambda(e_2 owner, String messageId, Continuation completion) {
        super(2, completion);
        this.owner = owner;
        this.messageId = messageId;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        DeliveryLambda copy = new DeliveryLambda(owner, messageId, completion);
        copy.receiver = value;
        return copy;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        DeliveryLambda copy = (DeliveryLambda) create((b_2) value, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        copy.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed earlier result is rethrown before the receiver is called.
        ResultKt.throwOnFailure(result);
        ((b_2) receiver).d(owner, messageId);
        return Unit.INSTANCE;
    }
}

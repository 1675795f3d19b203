// Stand-in for RxJava 2's io.reactivex.functions.Function under the code's name functions.ResultFunction.
// The recovered implementers name its method three ways (app.tasks.CallbackDispatcher: evaluate,
// app.tasks.MultiTaskHandler: applyResult, NotificationMapper/NotificationFilter: apply), and the two
// app.tasks classes also carry an unrelated apply. Callers run a function through evaluate, which hands
// on to applyResult and then to apply, so each implementer's own method is reached. To give one to RxJava,
// pass f::evaluate.
package functions;

public interface ResultFunction {
    default Object evaluate(Object input) throws Exception {
        return applyResult(input);
    }

    default Object applyResult(Object input) throws Exception {
        return apply(input);
    }

    Object apply(Object input) throws Exception;
}

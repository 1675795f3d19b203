// Stand-in for RxRelay 2's PublishRelay under the name relay.PublishRelay: the relay.SubjectRelay,
// plus addOperator, which puts an operator on the relay's output in place (later subscribers see
// the values through it).
package relay;

import io.reactivex.ObservableTransformer;

public final class PublishRelay extends SubjectRelay {
    public void addOperator(ObservableTransformer<Object, Object> operator) {
        output = output.compose(operator);
    }
}

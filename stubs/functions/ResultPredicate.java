// Stand-in for RxJava 2's Predicate under the name functions.ResultPredicate; it is an
// io.reactivex.functions.Predicate.
package functions;

public interface ResultPredicate extends io.reactivex.functions.Predicate<Object> {
}

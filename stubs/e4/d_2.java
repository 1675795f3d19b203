// Stand-in for RxJava 2's Predicate under its minified name e4.d_2; it is an
// io.reactivex.functions.Predicate.
package e4;

public interface d_2 extends io.reactivex.functions.Predicate<Object> {
}

// Stand-in for RxJava 2's Function under its minified name e4.c_2 (apply_2 = apply). Implementers
// also carry an unrelated apply, so this does not extend io.reactivex.functions.Function: hand one
// to RxJava as f::apply_2.
package e4;

public interface c_2 {
    Object apply_2(Object input);
}

// Stand-in for RxJava 2's Action under its minified name e4.a_2; it is an
// io.reactivex.functions.Action.
package e4;

public interface a_2 extends io.reactivex.functions.Action {
}

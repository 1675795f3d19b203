// Stand-in for RxJava 2's Consumer under its minified name e4.b_2; it is an
// io.reactivex.functions.Consumer.
package e4;

public interface b_2 extends io.reactivex.functions.Consumer<Object> {
}

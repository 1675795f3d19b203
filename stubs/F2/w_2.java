// Stand-in for RxJava 2's Consumer under its minified name F2.w_2 (type of g4.b_2.c); it is an
// io.reactivex.functions.Consumer.
package F2;

public interface w_2 extends io.reactivex.functions.Consumer<Object> {
}

// Stand-in for RxJava 2's io.reactivex.functions.Consumer under the code's name functions.Callback.
package functions;

public interface Callback extends io.reactivex.functions.Consumer<Object> {
}

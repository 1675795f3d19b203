// Stand-in for RxJava 2's Disposable under its minified name c4.b_2; it is an
// io.reactivex.disposables.Disposable.
package c4;

public interface b_2 extends io.reactivex.disposables.Disposable {
}

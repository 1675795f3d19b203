// Stand-in for RxJava 2's SingleEmitter under its minified name m4.a_2 (b = onSuccess, e = onError).
package m4;

public interface a_2 {
    void b(Object value);

    void e(Throwable error);
}

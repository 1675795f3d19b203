// Stand-in for RxJava 2's SingleEmitter under the name callback.TokenEmitter; the same emitter is
// also seen as m4.a_2 (its minified name), so both method sets reach one object.
package callback;

public interface TokenEmitter extends m4.a_2 {
    void onSuccess(Object value);

    void onError(Throwable error);
}

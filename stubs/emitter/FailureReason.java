// Stand-in for RxJava 2's SingleEmitter under the name emitter.FailureReason (the token fetch's
// emitter); one interface with callback.TokenEmitter and m4.a_2. Implemented in
// emitter.CallbackSource by handing on to a real io.reactivex.SingleEmitter.
package emitter;

public interface FailureReason extends callback.TokenEmitter {
}

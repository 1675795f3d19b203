// Stand-in for CameraX's immediate futures: kind 1 is failed with the given Throwable, any other
// kind holds the given value. futures.ImmediateFailure is the same class under another name.
package futures;

public class ImmediateResult extends concurrent.CompleterFuture {
    public ImmediateResult(int kind, Object value) {
        if (kind == 1) {
            setException((Throwable) value);
        } else {
            set(value);
        }
    }
}

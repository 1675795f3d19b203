// Stand-in: CameraX's immediate future under a renamed name (see futures.ImmediateResult).
package futures;

public final class ImmediateFailure extends ImmediateResult {
    public ImmediateFailure(int kind, Object value) {
        super(kind, value);
    }
}

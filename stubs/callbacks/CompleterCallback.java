// Stand-in for CameraX's future callback that copies an outcome into a completer (kind 15).
package callbacks;

import concurrent.Completer;

public final class CompleterCallback {
    public final int kind;
    public final Completer completer;

    public CompleterCallback(int kind, Completer completer) {
        this.kind = kind;
        this.completer = completer;
    }

    public void onSuccess(Object value) {
        completer.set(value);
    }

    public void onFailure(Throwable t) {
        completer.setException(t);
    }
}

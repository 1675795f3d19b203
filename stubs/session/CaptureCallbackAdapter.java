// Stand-in for CameraX's capture-session state callback adapter (kind, the session opener).
package session;

public final class CaptureCallbackAdapter {
    public final int kind;
    public final SessionCallbacks opener;

    public CaptureCallbackAdapter(int kind, SessionCallbacks opener) {
        this.kind = kind;
        this.opener = opener;
    }
}

// Stand-in for CameraX's CameraCaptureSession.StateCallback base (an entry of a combined
// callback).
package session;

public abstract class CallbackEntry {
}

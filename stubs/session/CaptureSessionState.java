// Stand-in for CameraX's CaptureSession.State. The order is the one the lifted
// openCaptureSession reads by ordinal: 0, 2 and 7 may not open, 3 (GET_SURFACE) opens.
package session;

public enum CaptureSessionState {
    UNINITIALIZED,
    OPENING,
    INITIALIZED,
    GET_SURFACE,
    OPENED,
    CLOSED,
    RELEASING,
    RELEASED
}

// Stand-in for CameraX's SynchronizedCaptureSessionBaseImpl (printed in its log lines).
package session;

public final class SyncSession {
}

// Stand-in for a CameraX object that can be released (a capture session's release step).
package camera;

public interface Releasable {
    void release();
}

// Stand-in for a CameraX no-op runnable (kind 0): the failure handler of a GL task.
package session;

public final class NoOpCallback implements Runnable {
    public final int kind;

    public NoOpCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

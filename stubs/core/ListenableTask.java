// Stand-in for a CameraX runnable (kind 27: cancel the future source).
package core;

public final class ListenableTask implements Runnable {
    public final int kind;
    public final concurrent.FutureSource source;

    public ListenableTask(int kind, concurrent.FutureSource source) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public void run() {
        // Ignores kind, and leaves other source types untouched.
        if (source instanceof concurrent.CompleterFuture) {
            ((concurrent.CompleterFuture) source).setException(new java.util.concurrent.CancellationException());
        }
    }
}

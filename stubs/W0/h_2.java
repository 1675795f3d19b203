// Stand-in for a CameraX task under its minified name W0.h_2: kind picks the step; the
// completer gets the step's outcome.
package W0;

public final class h_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final k0.h_2 completer;

    public h_2(Object owner, int kind, k0.h_2 completer) {
        this.owner = owner;
        this.kind = kind;
        this.completer = completer;
    }

    @Override
    public void run() {
        completer.set(null);
    }
}

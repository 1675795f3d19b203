// Stand-in for a CameraX task under its minified name e0.y_2: kind picks the step run on the
// owner with the argument.
package e0;

public final class y_2 implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object argument;

    public y_2(Object owner, int kind, Object argument) {
        this.owner = owner;
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public void run() {
    }
}

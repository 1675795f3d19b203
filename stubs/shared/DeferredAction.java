// Stand-in for a CameraX task with merged kinds (6 stream-update cleanup, 16 screen-flash start,
// 17 focus-and-metering start): kind picks the step run with the three captured values.
package shared;

public final class DeferredAction implements Runnable {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public DeferredAction(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (third instanceof concurrent.Completer) {
            ((concurrent.Completer) third).set(null);
        } else if (second instanceof concurrent.Completer) {
            ((concurrent.Completer) second).set(null);
        }
    }
}

// Stand-in for WorkManager's Operation.State.FAILURE under its minified name w1.x_2.
package w1;

public final class x_2 {
    public final Throwable throwable;

    public x_2(Throwable throwable) {
        this.throwable = throwable;
    }
}

// Stand-in for WorkManager's Operation.State.SUCCESS under its minified name w1.A_2 (Q = the
// instance).
package w1;

public final class A_2 {
    public static final A_2 Q = new A_2();

    private A_2() {
    }
}

// Stand-in for WorkManager's OperationImpl under its minified name m2.k_2 (D = markState; the int
// is the merged-class kind).
package m2;

public final class k_2 {
    public final int kind;
    private Object state;

    public k_2(int kind) {
        this.kind = kind;
    }

    public void D(Object state) {
        this.state = state;
    }
}

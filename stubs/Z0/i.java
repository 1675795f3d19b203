// Stand-in for Room's RoomDatabase under its minified name Z0.i (c = beginTransaction, h =
// setTransactionSuccessful, f = endTransaction). The work-runtime copy of WorkManager keeps the
// real names; this one serves the lifted WorkManager pieces only.
package Z0;

public abstract class i {
    private int depth;
    private boolean successful;

    public void c() {
        depth++;
    }

    public void h() {
        successful = true;
    }

    public void f() {
        depth--;
        if (depth == 0) {
            successful = false;
        }
    }
}

package F4;

/** Holder of the SDK logger under its minified name. */
public final class g_2 {
    public static final f_2 f = new f_2();

    private g_2() {
    }
}

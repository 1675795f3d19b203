package G2;

/** Crash-handler test under its minified name: a() is true when the error came from the SDK's own code. */
public final class c7_2 {
    private c7_2() {
    }

    public static boolean a(Throwable error) {
        for (Throwable e = error; e != null; e = e.getCause()) {
            for (StackTraceElement frame : e.getStackTrace()) {
                if (frame.getClassName().startsWith("ir.dorravo.")) {
                    return true;
                }
            }
        }
        return false;
    }
}

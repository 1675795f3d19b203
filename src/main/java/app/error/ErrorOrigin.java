package app.error;

/** Crash-handler test: isFromSdk is true when the error came from the SDK's own code. */
public final class ErrorOrigin {
    private ErrorOrigin() {
    }

    public static boolean isFromSdk(Throwable error) {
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

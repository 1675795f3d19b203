package ir.dorravo;

/** An uncaught error raised inside the SDK (crash handler, DispatchAction kind 7). */
public final class MetrixUnhandledException extends RuntimeException {
    public MetrixUnhandledException(Throwable cause) {
        super("Unhandled error in the SDK", cause);
    }
}

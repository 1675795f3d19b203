package logging;

/** Holds the SDK's one logger. */
public final class Logging {
    public static final Logger logger = new Logger();

    private Logging() {
    }
}

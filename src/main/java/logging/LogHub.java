package logging;

/** The SDK logger under the name its callers use. */
public final class LogHub {
    public static final Logger logger = Logging.logger;

    private LogHub() {
    }
}

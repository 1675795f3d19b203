package logging;

/** The SDK logger under the names its callers use; every field is Logging.logger. */
public final class Logger2 {
    public static final Logger instance = Logging.logger;
    public static final Logger log = Logging.logger;
    public static final Logger logger = Logging.logger;

    private Logger2() {
    }

    public static void info(String tag, String tag2, String message) {
        Logger.info(tag, tag2, message);
    }

    public static void debug(String tag, String tag2, String message) {
        Logger.debug(tag, tag2, message);
    }
}

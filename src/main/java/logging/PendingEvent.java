package logging;

/** A LogItem under the name its callers use. */
public class PendingEvent extends LogItem {
    public PendingEvent(Logger logger) {
        super(logger);
    }
}

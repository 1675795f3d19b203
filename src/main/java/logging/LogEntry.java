package logging;

/** A LogItem under the name its callers use. */
public class LogEntry extends LogItem {
    public LogEntry(Logger logger) {
        super(logger);
    }
}

package logging;

/** A LogItem under the name its callers use. */
public class MetricsAggregate extends LogItem {
    public MetricsAggregate(Logger logger) {
        super(logger);
    }
}

package app.threads;

/**
 * The SDK's shared executors: computation has one thread per processor.
 */
public final class SchedulerProvider {
    public static final SchedulerType computation =
            new SchedulerType("sdk-computation", Math.max(1, Runtime.getRuntime().availableProcessors()));

    private SchedulerProvider() {
    }
}

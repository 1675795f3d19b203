package sink;

/** A resettable one-shot signal of the core lifecycle: a() raises it, clear() lowers it. */
public final class PersistentSink {
    public volatile boolean raised;

    public void a() {
        raised = true;
    }

    public void clear() {
        raised = false;
    }
}

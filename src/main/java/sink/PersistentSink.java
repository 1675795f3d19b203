package sink;

/** A resettable one-shot signal of the core lifecycle: raise() raises it, clear() lowers it. */
public final class PersistentSink {
    public volatile boolean raised;

    public void raise() {
        raised = true;
    }

    public void clear() {
        raised = false;
    }
}

package messaging;

/**
 * The SDK side of one Flutter event channel: attach registers the SDK listener that forwards its
 * values to the given sink (when Dart starts listening), dispose drops the sink (when Dart cancels).
 */
public interface ListenerBridge {
    void attach(EventListener eventListener);

    void dispose();
}

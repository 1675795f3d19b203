package messaging;

/**
 * Where a Flutter bridge sends the values of one SDK listener (an event channel's sink).
 */
public interface EventListener {
    void send(Object value);
}

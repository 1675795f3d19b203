package app.metrix.bridge;

import io.flutter.plugin.common.EventChannel;

/**
 * The user-id stream handler of the SDK's Flutter plug-in: sink is the sink of the listening Dart
 * side, null while nobody listens.
 */
public class UserIdStreamHandler {
    public EventChannel.EventSink sink;
}

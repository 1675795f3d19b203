// Stand-in for the Flutter embedding's io.flutter.embedding.engine.dart.DartExecutor: the engine's
// messenger. There is no Dart VM; the host (a test) plays Dart's part through
// handleMessageFromDart and reads what the platform sent with sentToDart.
package io.flutter.embedding.engine.dart;

import io.flutter.plugin.common.BinaryMessenger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DartExecutor implements BinaryMessenger {
    private final Map<String, BinaryMessageHandler> handlers = new HashMap<>();
    private final Map<String, List<Object>> sent = new HashMap<>();

    public BinaryMessenger getBinaryMessenger() {
        return this;
    }

    @Override
    public synchronized void send(String channel, Object message, BinaryReply callback) {
        sent.computeIfAbsent(channel, k -> new ArrayList<>()).add(message);
        // No Dart side answers platform-to-Dart messages.
        if (callback != null) {
            callback.reply(null);
        }
    }

    @Override
    public synchronized void setMessageHandler(String channel, BinaryMessageHandler handler) {
        if (handler == null) {
            handlers.remove(channel);
        } else {
            handlers.put(channel, handler);
        }
    }

    /**
     * Delivers a message from Dart to the handler of the channel. With no handler the reply is
     * null, as the engine answers an unhandled message.
     */
    public void handleMessageFromDart(String channel, Object message, BinaryReply reply) {
        BinaryMessageHandler handler;
        synchronized (this) {
            handler = handlers.get(channel);
        }
        if (handler == null) {
            reply.reply(null);
            return;
        }
        handler.onMessage(message, reply);
    }

    /** The messages the platform sent to Dart on the channel, oldest first. */
    public synchronized List<Object> sentToDart(String channel) {
        return new ArrayList<>(sent.getOrDefault(channel, new ArrayList<>()));
    }
}

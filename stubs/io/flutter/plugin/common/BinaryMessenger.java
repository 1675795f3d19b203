// Stand-in for the Flutter embedding's io.flutter.plugin.common.BinaryMessenger (the embedding is
// not served by Maven Central). No byte codec: messages travel as Java objects.
package io.flutter.plugin.common;

public interface BinaryMessenger {
    /** Sends a message from the platform to Dart on the named channel. */
    void send(String channel, Object message, BinaryReply callback);

    void setMessageHandler(String channel, BinaryMessageHandler handler);

    interface BinaryMessageHandler {
        void onMessage(Object message, BinaryReply reply);
    }

    interface BinaryReply {
        void reply(Object reply);
    }
}

// Stand-in for the Flutter engine's own MethodChannel.Result implementation (minified Q3.r_2):
// the object a MethodChannel hands to its handler. Each answer is sent back once as a reply:
// success as a one-element list, error as [code, message, details], notImplemented as null.
package Q3;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.MethodChannel;

import java.util.Arrays;
import java.util.Collections;

public final class r_2 implements MethodChannel.Result {
    private final BinaryMessenger.BinaryReply reply;

    public r_2(BinaryMessenger.BinaryReply reply) {
        this.reply = reply;
    }

    @Override
    public void success(Object result) {
        reply.reply(Collections.singletonList(result));
    }

    @Override
    public void error(String errorCode, String errorMessage, Object errorDetails) {
        reply.reply(Arrays.asList(errorCode, errorMessage, errorDetails));
    }

    @Override
    public void notImplemented() {
        reply.reply(null);
    }
}

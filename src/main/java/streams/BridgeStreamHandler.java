package streams;

import android.os.Handler;
import android.os.Looper;

import io.flutter.plugin.common.EventChannel;

import messaging.EventListener;
import messaging.ListenerBridge;

/**
 * Stream handler of one bridge event channel. When Dart listens, the bridge gets a sink that sends
 * each value to Dart on the main thread (SDK listeners call from the SDK's threads); when Dart
 * cancels, the bridge drops it.
 */
public final class BridgeStreamHandler implements EventChannel.StreamHandler {
    public final ListenerBridge bridge;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public BridgeStreamHandler(ListenerBridge bridge) {
        this.bridge = bridge;
    }

    @Override
    public void onListen(Object arguments, EventChannel.EventSink events) {
        bridge.attach(value -> {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                events.success(value);
            } else {
                mainHandler.post(() -> events.success(value));
            }
        });
    }

    @Override
    public void onCancel(Object arguments) {
        bridge.dispose();
    }
}

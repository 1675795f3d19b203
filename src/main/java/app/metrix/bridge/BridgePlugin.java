/*
 * Connects the SDK's listeners to Dart. On attach it builds one event channel and one listener
 * bridge for each entry of BRIDGES and links each pair through a BridgeStreamHandler; on detach it
 * undoes this. The two lists hold the pairs made by the last attach so that detach can reach them.
 */
package app.metrix.bridge;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import java.util.ArrayList;
import java.util.List;

import messaging.ListenerBridge;
import streams.BridgeStreamHandler;

/**
 * The SDK's Flutter plug-in: four event channels, "MetrixAttributionEvent", "MetrixSessionIdEvent",
 * "MetrixSessionNumEvent" and "MetrixUserIdEvent", each fed by the matching SDK listener while Dart
 * listens. Add it to the engine (FlutterEngine.getPlugins().add(new BridgePlugin())).
 */
public final class BridgePlugin implements FlutterPlugin {
    /**
     * Order matters: the channel built for index i is paired with the bridge made by entry i.
     */
    private static final BridgeHandlerFactory[] BRIDGES = {
            BridgeHandlerFactory.ATTRIBUTION_INSTANCE,
            BridgeHandlerFactory.SESSION_ID_INSTANCE,
            BridgeHandlerFactory.SESSION_NUMBER_INSTANCE,
            BridgeHandlerFactory.USER_ID_INSTANCE,
    };

    /** Set while attached to an engine. */
    public BinaryMessenger binaryMessenger;
    private final List<EventChannel> channels = new ArrayList<>();
    private final List<ListenerBridge> bridges = new ArrayList<>();

    @Override
    public void onAttachedToEngine(FlutterPluginBinding binding) {
        // Set before the loop, so it is already in place when each EventChannelFactory is handed
        // this plugin.
        binaryMessenger = binding.getBinaryMessenger();
        for (int type = 0; type < BRIDGES.length; type++) {
            EventChannel channel = (EventChannel) new EventChannelFactory(this, type).invoke();
            ListenerBridge bridge = (ListenerBridge) BRIDGES[type].invoke();
            channel.setStreamHandler(new BridgeStreamHandler(bridge));
            channels.add(channel);
            bridges.add(bridge);
        }
    }

    @Override
    public void onDetachedFromEngine(FlutterPluginBinding binding) {
        for (EventChannel channel : channels) {
            channel.setStreamHandler(null);
        }
        for (ListenerBridge bridge : bridges) {
            bridge.dispose();
        }
        // Emptying the lists lets a later attach start fresh instead of unhooking or disposing the
        // old pairs a second time.
        channels.clear();
        bridges.clear();
        binaryMessenger = null;
    }
}

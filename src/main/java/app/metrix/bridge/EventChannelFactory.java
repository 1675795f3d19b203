/*
 * Lazily creates the Flutter EventChannel for one of four event streams, chosen by a type code, on
 * the plugin's binary messenger. The messenger is read when invoke runs, not when the factory is
 * built, so the factory may exist before the plugin has one. Each call creates a new channel
 * object.
 */
package app.metrix.bridge;

import io.flutter.plugin.common.BinaryMessenger;
import io.flutter.plugin.common.EventChannel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EventChannelFactory extends Lambda implements Function0 {
    /**
     * 0 is attribution, 1 session id, 2 session number; 3 or any other value gets the user id
     * channel.
     */
    public final int type;
    /**
     * Read on every invoke; its binaryMessenger field must be set by then, or invoke throws.
     */
    public final BridgePlugin plugin;

    public EventChannelFactory(BridgePlugin plugin, int type) {
        // Arity 0 because invoke takes no arguments.
        super(0);
        this.type = type;
        this.plugin = plugin;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.type) {
            case 0:
                BinaryMessenger binaryMessengerOrNull = this.plugin.binaryMessenger;
                if (binaryMessengerOrNull != null) {
                    // The channel name must equal the name the Dart side listens on; events sent
                    // on a mismatched name never arrive.
                    return new EventChannel(binaryMessengerOrNull, "MetrixAttributionEvent");
                }
                // When the messenger is still null, this throws an
                // UninitializedPropertyAccessException naming "binaryMessengerInstance"; the throw
                // null after it is never reached and only ends the branch.
                Intrinsics.throwUninitializedPropertyAccessException("binaryMessengerInstance");
                throw null;
            case 1:
                BinaryMessenger binaryMessengerOrNull2 = this.plugin.binaryMessenger;
                if (binaryMessengerOrNull2 != null) {
                    return new EventChannel(binaryMessengerOrNull2, "MetrixSessionIdEvent");
                }
                Intrinsics.throwUninitializedPropertyAccessException("binaryMessengerInstance");
                throw null;
            case 2:
                BinaryMessenger binaryMessengerOrNull3 = this.plugin.binaryMessenger;
                if (binaryMessengerOrNull3 != null) {
                    return new EventChannel(binaryMessengerOrNull3, "MetrixSessionNumEvent");
                }
                Intrinsics.throwUninitializedPropertyAccessException("binaryMessengerInstance");
                throw null;
            // Catches 3 and any unexpected code, so an invalid code silently gets the user id
            // channel instead of failing.
            default:
                BinaryMessenger binaryMessengerOrNull4 = this.plugin.binaryMessenger;
                if (binaryMessengerOrNull4 != null) {
                    return new EventChannel(binaryMessengerOrNull4, "MetrixUserIdEvent");
                }
                Intrinsics.throwUninitializedPropertyAccessException("binaryMessengerInstance");
                throw null;
        }
    }
}

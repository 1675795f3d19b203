/*
 * One Function0 class that creates a fresh listener bridge each time it is invoked. The stored
 * type code picks attribution, session id, session number or user id. The four shared instances
 * cover codes 0 to 3, so callers normally use one of those instead of constructing a new factory.
 */
package app.metrix.bridge;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class BridgeHandlerFactory extends Lambda implements Function0 {
    public static final BridgeHandlerFactory ATTRIBUTION_INSTANCE;
    public static final BridgeHandlerFactory SESSION_ID_INSTANCE;
    public static final BridgeHandlerFactory SESSION_NUMBER_INSTANCE;
    public static final BridgeHandlerFactory USER_ID_INSTANCE;
    /**
     * Codes 0, 1 and 2 select specific bridges; 3, or any other value, falls to the default branch
     * and yields a user id bridge.
     */
    public final int type;

    static {
        // The first argument is the arity, 0 because invoke takes no arguments; the second is the
        // type code.
        ATTRIBUTION_INSTANCE = new BridgeHandlerFactory(0, 0);
        SESSION_ID_INSTANCE = new BridgeHandlerFactory(0, 1);
        SESSION_NUMBER_INSTANCE = new BridgeHandlerFactory(0, 2);
        USER_ID_INSTANCE = new BridgeHandlerFactory(0, 3);
    }

    public BridgeHandlerFactory(int arity, int type) {
        super(arity);
        this.type = type;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Nothing is cached, so each invoke returns a new bridge with no listener set.
        switch (this.type) {
            case 0:
                return new AttributionListenerBridge();
            case 1:
                return new SessionIdListenerBridge();
            case 2:
                return new SessionNumberListenerBridge();
            default:
                return new UserIdListenerBridge();
        }
    }
}

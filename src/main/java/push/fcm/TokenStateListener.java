/*
 * Reacts to token states by queuing work on the manager's messageDatabase. With index 0 it logs
 * the state, then enqueues a RegistrationTask for SYNCING, sends a TokenGenerationTask for
 * NO_TOKEN, and does nothing for any other state. With any other index it always enqueues a
 * RegistrationTask. Every task carries a cause of init.
 */
package push.fcm;

import dispatch.Enqueuer;
import generation.TokenGenerationTask;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import logging.Logger;
import logging.Logging;
import registration.RegistrationTask;

public final class TokenStateListener extends Lambda implements Function1 {
    public final int index;
    public final FcmTokenManager manager;

    public TokenStateListener(FcmTokenManager manager, int index) {
        super(1);
        this.index = index;
        this.manager = manager;
    }

    // Index 0 reacts to the stored token state, any other index forces a new registration.
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        FcmTokenManager manager = this.manager;
        switch (index) {
            case 0:
                TokenState state = (TokenState) obj;
                // A null state throws here, before anything is logged or queued.
                Intrinsics.checkNotNullParameter(state, "it");
                Logger logger = Logging.logger;
                String init = "init";
                logger.debug("FcmToken", Intrinsics.stringPlus("Token state is ", state));
                // SYNCING at this point means the earlier registration never reached SYNCED, so
                // registration is started again.
                if (state == TokenState.SYNCING) {
                    logger.info("FcmToken", "Previous registration was not completed, performing registration");
                    // Registration goes through Enqueuer.enqueue, while token generation below
                    // goes through send on the same database.
                    Enqueuer.enqueue(manager.messageDatabase, new RegistrationTask(), MapsKt.mapOf(new Pair("cause", init)), null, 4);
                } else if (state == TokenState.NO_TOKEN) {
                    // Only NO_TOKEN starts token generation. GENERATED, SYNCED and UNAVAILABLE
                    // return without queuing anything.
                    manager.messageDatabase.send(new TokenGenerationTask(), MapsKt.mapOf(new Pair("cause", init)));
                }
                return unit;
            default:
                TokenState state2 = (TokenState) obj;
                Logger logger2 = Logging.logger;
                logger2.info("FcmToken", "Registration is required, performing registration");
                Enqueuer.enqueue(manager.messageDatabase, new RegistrationTask(), MapsKt.mapOf(new Pair("cause", "init")), null, 4);
                return unit;
        }
    }
}

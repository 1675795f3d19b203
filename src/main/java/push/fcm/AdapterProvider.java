/*
 * Lazy adapter factory used by MessagingComponents. When invoked, index 0 yields the Moshi adapter
 * for Object, and every other index yields the adapter for TokenPayload.
 */
package push.fcm;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import payload.TokenPayload;

public final class AdapterProvider extends Lambda implements Function0 {
    public final int index;
    public final MessagingComponents owner;

    public AdapterProvider(MessagingComponents owner, int index) {
        super(0);
        this.index = index;
        this.owner = owner;
    }

    // The index picks which adapter this shared lambda class creates.
    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                // The delegate is read at invoke time, not at construction, so owner.moshi must be
                // set before the first access.
                return this.owner.moshi.delegate.adapter(Object.class);
            default:
                return this.owner.moshi.delegate.adapter(TokenPayload.class);
        }
    }
}

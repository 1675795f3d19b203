/*
 * Gives Moshi JSON adapters for a few payload and notification types, with kind choosing which
 * small group of types one factory instance serves. Moshi calls create for each requested type. A
 * matching type gets a new adapter built on the same Moshi instance, and any other type gets null,
 * so Moshi moves on to its other factories. Covering every group takes four instances: kinds 0, 1,
 * 2 and one other value.
 */
package app.metrix.state;

import app.payload.MessageBatchPayload;
import payload.PayloadJsonAdapter;
import kotlin.jvm.internal.Intrinsics;
import session.SessionPayload;
import session.SessionPayloadJsonAdapter;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import ir.dorravo.internal.LinkedHashMapJsonAdapter;
import ir.dorravo.notification.messages.downstream.InAppMessage;
import ir.dorravo.notification.messages.downstream.NotificationButton;
import ir.dorravo.notification.messages.downstream.NotificationButtonJsonAdapter;
import ir.dorravo.notification.messages.downstream.NotificationMessage;
import ir.dorravo.notification.messages.downstream.NotificationMessageJsonAdapter;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Set;

public final class EnumAdapterFactory implements JsonAdapter.Factory
{
    /**
     * Chooses the group of types: 0, 1 and 2 have their own branches, and every other value uses
     * the default branch.
     */
    public final int kind;

    public EnumAdapterFactory(final int kind)
    {
        this.kind = kind;
    }

    /**
     * The annotation set is never consulted, so a request that carries qualifier annotations for a
     * listed type still gets the adapter.
     */
    @Override
    public JsonAdapter create(Type type, Set<? extends Annotation> annotations, Moshi moshi)
    {
        switch (kind)
        {
            case 0:
                JsonAdapter adapter = null;

                // Kind 0 compares only the raw type, so a parameterized LinkedHashMap such as
                // LinkedHashMap<String, Integer> also matches. The other kinds compare the whole
                // type, so only the exact class matches there.
                if (Intrinsics.areEqual(Types.getRawType(type), LinkedHashMap.class))
                {
                    // Throws when moshi is null, before any adapter is built.
                    Intrinsics.checkNotNullExpressionValue(moshi, "moshi");
                    adapter = new LinkedHashMapJsonAdapter(moshi);
                }
                return adapter;
            case 1:
                adapter = null;
                if (Intrinsics.areEqual(type, SessionPayload.class))
                {
                    Intrinsics.checkNotNullExpressionValue(moshi, "moshi");
                    adapter = new SessionPayloadJsonAdapter(moshi);
                }
                else if (Intrinsics.areEqual(type, InAppMessage.class))
                {
                    Intrinsics.checkNotNullExpressionValue(moshi, "moshi");
                    // InAppMessage uses the shared PayloadJsonAdapter with variant 2. The default
                    // branch uses variant 0 of the same class.
                    adapter = new PayloadJsonAdapter(moshi, 2);
                }
                return adapter;
            case 2:
                adapter = null;
                if (Intrinsics.areEqual(type, NotificationButton.class))
                {
                    Intrinsics.checkNotNullExpressionValue(moshi, "moshi");
                    adapter = new NotificationButtonJsonAdapter(moshi);
                }
                else if (Intrinsics.areEqual(type, NotificationMessage.class))
                {
                    Intrinsics.checkNotNullExpressionValue(moshi, "moshi");
                    adapter = new NotificationMessageJsonAdapter(moshi);
                }
                return adapter;
            // Any kind outside 0 to 2, for example 7, serves MessageBatchPayload only.
            default:
                adapter = null;
                if (Intrinsics.areEqual(type, MessageBatchPayload.class))
                {
                    Intrinsics.checkNotNullExpressionValue(moshi, "moshi");
                    adapter = new PayloadJsonAdapter(moshi, 0);
                }
                return adapter;
        }
    }
}

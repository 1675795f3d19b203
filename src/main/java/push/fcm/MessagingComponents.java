package push.fcm;

import app.metrix.state.JsonMapper;
import inbox.MessageDatabase;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

public final class MessagingComponents {
    public final MessageDatabase postOffice;
    public final JsonMapper moshi;
    public final Lazy messagingAdapter;
    public final Lazy tokenAdapter;

    public MessagingComponents(MessageDatabase postOffice, JsonMapper moshi) {
        Intrinsics.checkNotNullParameter(postOffice, "postOffice");
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        this.postOffice = postOffice;
        this.moshi = moshi;
        // moshi is assigned before these providers capture this, so they see it set. Index 0
        // selects the Object adapter for messages and index 1 the TokenPayload adapter for tokens.
        // Both are built only on first access.
        this.messagingAdapter = LazyKt.lazy(new AdapterProvider(this, 0));
        this.tokenAdapter = LazyKt.lazy(new AdapterProvider(this, 1));
    }

    // DispatchTask kind 17 reads these under its own names.
    @SuppressWarnings("unchecked")
    public kotlin.Lazy<com.squareup.moshi.JsonAdapter<Object>> getAnyAdapter() {
        return messagingAdapter;
    }

    @SuppressWarnings("unchecked")
    public kotlin.Lazy<com.squareup.moshi.JsonAdapter<payload.TokenPayload>> getParcelAdapter() {
        return tokenAdapter;
    }

    public MessageDatabase getDispatcher() {
        return postOffice;
    }
}

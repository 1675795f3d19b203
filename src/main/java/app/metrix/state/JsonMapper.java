package app.metrix.state;

import com.squareup.moshi.Moshi;

import kotlin.jvm.functions.Function1;

/**
 * Holds the SDK's Moshi instance. Parts of the SDK add their adapters with enhance(), which
 * rebuilds the instance with the additions.
 */
public final class JsonMapper {
    public Moshi moshi;
    /** The same instance as moshi, under the name AdapterProvider reads. */
    public Moshi delegate;

    public JsonMapper(Moshi moshi) {
        this.moshi = moshi;
        this.delegate = moshi;
    }

    public Moshi getJson() {
        return moshi;
    }

    public Moshi getDelegate() {
        return moshi;
    }

    /** Applies the given addition to a builder of the current instance and keeps the result. */
    public synchronized void enhance(Function1<Object, ?> addition) {
        Moshi.Builder builder = moshi.newBuilder();
        addition.invoke(builder);
        moshi = builder.build();
        delegate = moshi;
    }
}

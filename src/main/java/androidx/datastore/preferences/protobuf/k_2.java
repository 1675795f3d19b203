package androidx.datastore.preferences.protobuf;

/**
 * The SDK's downstream-message type descriptor under the minified name some callers use (it is
 * not a DataStore class): the message type number and the parser factory, a Function1 taking the
 * Moshi instance and returning the JsonAdapter for that type. query.MessageQuery is its public form.
 */
public class k_2 {
    public final int a;
    public final Object b;

    public k_2(int type, Object parserFactory) {
        this.a = type;
        this.b = parserFactory;
    }
}

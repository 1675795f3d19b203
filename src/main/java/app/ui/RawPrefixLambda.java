/*
 * A stateless one-argument lambda, shared through INSTANCE, that prefixes a non-null string with
 * "(raw) ". For example, "List" becomes "(raw) List".
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RawPrefixLambda extends Lambda implements Function1 {

    public static final RawPrefixLambda INSTANCE;

    @Override
    public final Object invoke(final Object o) {
        Intrinsics.checkNotNullParameter((String)o, "it");
        return Intrinsics.stringPlus("(raw) ", (String)o);
    }

    public RawPrefixLambda(final int arity) {
        super(arity);
    }

    static {
        INSTANCE = new RawPrefixLambda(1);
    }
}

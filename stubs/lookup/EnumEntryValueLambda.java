// Stand-in for kotlin-reflect's lookup.EnumEntryValueLambda (renamed enum entry lazy-value lambda of LazyJavaClassMemberScope). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package lookup;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;

public final class EnumEntryValueLambda implements Function0<Object> {
    public EnumEntryValueLambda(LazyJavaClassMemberScope scope, int kind) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}

// Stand-in for kotlin-reflect's r6.h0_2 (minified per-argument Java type lambda of KTypeImpl). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package r6;

import java.lang.reflect.Type;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

public final class h0_2 implements Function0<Type> {
    public h0_2(int index, Object owner, Lazy<?> parameterizedTypeArguments) {
    }

    @Override
    public Type invoke() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}

// Stand-in for kotlin-reflect's lambdas.DeferredTask (renamed parameterized-type-arguments lambda of KTypeImpl). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package lambdas;

import kotlin.jvm.functions.Function0;

public final class DeferredTask implements Function0<Object> {
    public DeferredTask(int kind, Object owner) {
    }

    @Override
    public Object invoke() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}

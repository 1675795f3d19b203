// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.builtins.StandardNames. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.builtins;

import kotlin.reflect.jvm.internal.impl.name.FqName;

public final class StandardNames {
    private StandardNames() {
    }

    public static final class FqNames {
        public static final FqName target = new FqName("kotlin.annotation.Target");

        private FqNames() {
        }
    }
}

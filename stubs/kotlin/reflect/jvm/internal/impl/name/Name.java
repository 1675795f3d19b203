// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.Name. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.name;

public final class Name {
    private Name() {
    }

    public static Name identifier(String name) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}

// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.FqName. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.name;

public final class FqName {
    private final String fqName;

    public FqName(String fqName) {
        this.fqName = fqName;
    }

    public boolean isRoot() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public FqName parent() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    @Override
    public String toString() {
        return fqName;
    }
}

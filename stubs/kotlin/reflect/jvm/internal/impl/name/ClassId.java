// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.name.ClassId. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.name;

public final class ClassId {
    public ClassId(FqName packageFqName, Name topLevelName) {
    }

    public boolean isNestedClass() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public boolean isLocal() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public Name getShortClassName() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    public ClassId createNestedClassId(Name name) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}

// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.metadata;

import java.util.List;

public final class ProtoBuf {
    private ProtoBuf() {
    }

    public abstract static class Type {
    }

    public abstract static class EnumEntry {
    }

    public abstract static class TypeParameter {
    }

    public abstract static class Function {
        public abstract int getName();
    }

    public abstract static class Property {
        public abstract int getName();
    }

    public abstract static class Class {
        public abstract List<Function> getFunctionList();

        public abstract List<Property> getPropertyList();
    }
}

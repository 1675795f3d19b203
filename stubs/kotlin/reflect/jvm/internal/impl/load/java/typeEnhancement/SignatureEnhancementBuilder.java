// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.SignatureEnhancementBuilder. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement;

public final class SignatureEnhancementBuilder {
    private SignatureEnhancementBuilder() {
    }

    public abstract static class ClassEnhancementBuilder {
        public abstract static class FunctionEnhancementBuilder {
            public abstract void returns(String type, JavaTypeQualifiers... qualifiers);
        }
    }
}

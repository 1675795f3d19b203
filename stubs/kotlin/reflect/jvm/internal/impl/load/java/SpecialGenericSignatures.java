// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.SpecialGenericSignatures. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.name.Name;

public final class SpecialGenericSignatures {
    public static Map<String, Name> SIGNATURE_TO_JVM_REPRESENTATION_NAME;

    private SpecialGenericSignatures() {
    }
}

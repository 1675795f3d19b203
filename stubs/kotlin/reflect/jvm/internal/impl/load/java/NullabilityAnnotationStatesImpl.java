// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.NullabilityAnnotationStatesImpl. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java;

import java.util.Map;
import kotlin.reflect.jvm.internal.impl.name.FqName;

public abstract class NullabilityAnnotationStatesImpl {
    public abstract Map<FqName, Object> getStates();
}

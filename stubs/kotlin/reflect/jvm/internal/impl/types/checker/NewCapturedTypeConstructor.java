// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.types.checker;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;

public abstract class NewCapturedTypeConstructor {
    public abstract List<UnwrappedType> getSupertypes();
}

// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public abstract class GivenFunctionsMemberScope implements MemberScope {
    /** The declared functions. */
    public abstract List<FunctionDescriptor> a();

    public static List<DeclarationDescriptor> _access$createFakeOverrides(GivenFunctionsMemberScope scope, List<FunctionDescriptor> functionsFromCurrent) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}

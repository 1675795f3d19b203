// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;

public interface MemberScope {
    Collection<PropertyDescriptor> getContributedVariables(Name name, NoLookupLocation location);

    Collection<SimpleFunctionDescriptor> getContributedFunctions(Name name, NoLookupLocation location);

    Collection<DeclarationDescriptor> getContributedDescriptors();
}

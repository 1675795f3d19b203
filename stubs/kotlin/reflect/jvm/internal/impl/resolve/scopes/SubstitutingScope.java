// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.resolve.scopes.SubstitutingScope. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.resolve.scopes;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;

public abstract class SubstitutingScope {
    /** The scope being substituted. */
    public MemberScope a;

    /** Substitutes the given descriptors. */
    public abstract Collection<DeclarationDescriptor> a(Collection<DeclarationDescriptor> descriptors);
}

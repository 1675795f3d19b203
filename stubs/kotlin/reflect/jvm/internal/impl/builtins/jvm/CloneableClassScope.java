// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import java.util.Collection;
import java.util.List;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.GivenFunctionsMemberScope;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

/**
 * Stores neither constructor argument and every member throws UnsupportedOperationException,
 * whereas kotlin-reflect's scope builds Cloneable's clone function from them.
 */
public final class CloneableClassScope extends GivenFunctionsMemberScope {
    public CloneableClassScope(StorageManager storageManager, ClassDescriptor containingClass) {
    }

    @Override
    public List<FunctionDescriptor> a() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    @Override
    public Collection<PropertyDescriptor> getContributedVariables(Name name, NoLookupLocation location) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    @Override
    public Collection<SimpleFunctionDescriptor> getContributedFunctions(Name name, NoLookupLocation location) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }

    @Override
    public Collection<DeclarationDescriptor> getContributedDescriptors() {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}

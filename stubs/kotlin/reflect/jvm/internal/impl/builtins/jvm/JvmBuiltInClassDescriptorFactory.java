// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.builtins.jvm;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class JvmBuiltInClassDescriptorFactory {
    /** Name of the Cloneable class. */
    public static Name f;

    /** The module the built-in class belongs to. */
    public ModuleDescriptor a;

    /** Finds the declaration that contains the built-in class. */
    public Function1<ModuleDescriptor, DeclarationDescriptor> b;
}

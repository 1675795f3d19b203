// Stand-in for kotlin-reflect's r6.C_2 (minified KFunctionImpl with its declaration container). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package r6;

import java.util.Collection;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.name.Name;

public abstract class C_2 {
    /** The declaration container the function belongs to. */
    public Container V;

    /** The function's JVM signature. */
    public String W;

    public abstract static class Container {
        /** The constructors. */
        public abstract Collection<ClassConstructorDescriptor> f();

        /** The functions with the given name. */
        public abstract Collection<FunctionDescriptor> g(Name name);
    }
}

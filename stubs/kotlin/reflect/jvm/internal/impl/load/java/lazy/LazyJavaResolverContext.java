// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.load.java.lazy;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public abstract class LazyJavaResolverContext {
    public abstract JavaResolverComponents getComponents();

    public abstract ModuleDescriptor getModule();

    public abstract StorageManager getStorageManager();
}

// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.serialization.deserialization;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public abstract class DeserializationContext {
    public abstract DeserializationComponents getComponents();

    public abstract NameResolver getNameResolver();

    public abstract StorageManager getStorageManager();

    public abstract DeclarationDescriptor getContainingDeclaration();
}

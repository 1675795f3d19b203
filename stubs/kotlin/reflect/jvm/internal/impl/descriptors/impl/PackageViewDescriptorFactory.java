// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.impl.PackageViewDescriptorFactory. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public interface PackageViewDescriptorFactory {
    DeclarationDescriptor compute(ModuleDescriptorImpl module, FqName fqName, StorageManager storageManager);
}

// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public abstract class ModuleDescriptorImpl implements ModuleDescriptor {
    /** Makes the package view of one package. */
    public PackageViewDescriptorFactory X;

    public StorageManager U;
}

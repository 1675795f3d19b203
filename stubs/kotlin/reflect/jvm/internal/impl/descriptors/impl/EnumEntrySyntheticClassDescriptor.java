// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.descriptors.impl;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;

public abstract class EnumEntrySyntheticClassDescriptor implements ClassDescriptor {
    public static EnumEntrySyntheticClassDescriptor create(StorageManager storageManager, ClassDescriptor enumClass, Name name,
            NotNullLazyValue<?> enumMemberNames, Annotations annotations, SourceElement source) {
        throw new UnsupportedOperationException("kotlin-reflect stand-in");
    }
}

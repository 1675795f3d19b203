// Stand-in for kotlin-reflect's descriptors.ClassScopeHolder (renamed DeserializedClassDescriptor.EnumEntryClassDescriptors). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package descriptors;

import java.util.Map;
import java.util.Set;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;

public abstract class ClassScopeHolder {
    /** The enum class. */
    public DeserializedClassDescriptor classDescriptor;

    /** Enum entry protos by name. */
    public Map<Name, ProtoBuf.EnumEntry> entries;

    /** Names of the enum members. */
    public NotNullLazyValue<Set<Name>> lazyValue;
}

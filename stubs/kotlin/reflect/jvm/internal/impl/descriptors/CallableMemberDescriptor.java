// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.descriptors;

import java.util.List;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public interface CallableMemberDescriptor extends DeclarationDescriptor {
    List<ValueParameterDescriptor> getValueParameters();

    Kind getKind();

    KotlinType getReturnType();

    enum Kind {
        DECLARATION
    }
}

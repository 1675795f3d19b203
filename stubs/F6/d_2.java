// Stand-in for kotlin-reflect's F6.d_2 (minified supertype-to-class lambda holder). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package F6;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinType;

public final class d_2 {
    /** Maps a supertype to its class descriptor. */
    public static Function1<KotlinType, ClassDescriptor> X;

    private d_2() {
    }
}

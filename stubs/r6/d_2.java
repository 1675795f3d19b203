// Stand-in for kotlin-reflect's r6.d_2 (minified member-render lambda holder). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package r6;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor;

public final class d_2 {
    /** Renders one function for an error message. */
    public static Function1<FunctionDescriptor, CharSequence> V;

    private d_2() {
    }
}

// Stand-in for kotlin-reflect's s6.f_2 (minified annotation toString entry lambda). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package s6;

import java.util.Map;
import kotlin.jvm.functions.Function1;

public final class f_2 {
    /** Renders one annotation argument entry. */
    public static Function1<Map.Entry<?, ?>, CharSequence> S;

    private f_2() {
    }
}

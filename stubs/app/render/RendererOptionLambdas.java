// Stand-in for kotlin-reflect's app.render.RendererOptionLambdas (renamed renderer options lambda holder). Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package app.render;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RendererOptionLambdas {
    /** Options for the function type annotations renderer. */
    public static Function1<Object, Unit> RENDERER_OPTIONS;

    private RendererOptionLambdas() {
    }
}

// Stand-in for kotlin-reflect's kotlin.reflect.jvm.internal.impl.renderer.DescriptorRendererImpl. Plain: only the members that the lifted kotlin-reflect code
// in src calls; nothing in the app runs it (the real kotlin-reflect jar stays off the class path).
package kotlin.reflect.jvm.internal.impl.renderer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class DescriptorRendererImpl {
    public abstract DescriptorRendererImpl withOptions(Function1<Object, Unit> changeOptions);
}

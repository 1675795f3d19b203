// Stand-in for a host plug-in's lazily created resource and its result stream (renamed), as
// app.functions.SwitchLambda kind 11 closes it. Only the members it uses.
package resource;

import kotlin.Lazy;

public abstract class ResourceHolder {
    /** Where results are emitted. */
    public Results results;

    /** The resource, created on first use. */
    public Lazy<?> resource;

    public interface Results {
        void emit(Object result);
    }
}

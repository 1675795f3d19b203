/*
 * Flow that wraps upstream. Collecting it collects upstream through a StepCollector built from the
 * downstream collector, the source and a step number. index picks that number: 0, 1 and 2 pass
 * through, and any other index uses 3. The result is Unit when upstream finishes without
 * suspending; otherwise the suspension marker is returned, so the caller suspends too.
 */
package app.inapp.flow;

import J0.e_2;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class IndexedFlow implements Flow {
    /**
     * Values outside 0 to 2 all act as 3. Example: index 7 builds StepCollector(collector, source,
     * 3).
     */
    public final int index;
    public final Flow upstream;
    public final e_2 source;

    public IndexedFlow(Flow upstream, e_2 source, int index) {
        this.index = index;
        this.upstream = upstream;
        this.source = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        switch (index) {
            case 0: {
                    StepCollector stepCollector = new StepCollector(collector, source, 0);
                    Object result = upstream.collect(stepCollector, continuation);
                    // Returning COROUTINE_SUSPENDED unchanged tells the caller to wait for the
                    // resume; any other upstream result is replaced by Unit.
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 1: {
                    StepCollector stepCollector = new StepCollector(collector, source, 1);
                    Object result = upstream.collect(stepCollector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            case 2: {
                    StepCollector stepCollector = new StepCollector(collector, source, 2);
                    Object result = upstream.collect(stepCollector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
            default: {
                    StepCollector stepCollector = new StepCollector(collector, source, 3);
                    Object result = upstream.collect(stepCollector, continuation);
                    return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
                }
        }
    }
}

// Stand-in for the generated collector of a DataStore-backed preferences plug-in's map flow
// (IndexedFlow): step 0..3 of the same operator; each value goes on to the downstream collector,
// read under the key when it is a preferences object.
package app.inapp.flow;

import J0.b_2;
import J0.e_2;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class StepCollector implements FlowCollector<Object> {
    public final FlowCollector downstream;
    public final e_2 key;
    public final int step;

    public StepCollector(FlowCollector downstream, e_2 key, int step) {
        this.downstream = downstream;
        this.key = key;
        this.step = step;
    }

    @Override
    public Object emit(Object value, Continuation continuation) {
        Object out = value instanceof b_2 ? ((b_2) value).values.get(key) : value;
        return downstream.emit(out, continuation);
    }
}

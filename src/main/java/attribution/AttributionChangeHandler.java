package attribution;

import app.referrer.DispatchTask;
import app.store.AttributionRepository;

import ir.dorravo.attribution.OnAttributionChangeListener;

/**
 * Attribution listener of a Flutter bridge (kind 2): each new attribution goes to the bridge's
 * sink as a map (DispatchTask kind 21).
 */
public final class AttributionChangeHandler implements OnAttributionChangeListener {
    public final int kind;
    public final Object bridge;

    public AttributionChangeHandler(int kind, Object bridge) {
        this.kind = kind;
        this.bridge = bridge;
    }

    @Override
    public void onAttributionChanged(AttributionRepository attribution) {
        new DispatchTask(bridge, 21, attribution).invoke();
    }
}

package ir.dorravo.attribution;

import app.store.AttributionRepository;

/**
 * Told when the attribution of this install changes; the attribution is read from the store
 * (attribution.getAttributionData()).
 */
public interface OnAttributionChangeListener {
    void onAttributionChanged(AttributionRepository attribution);
}

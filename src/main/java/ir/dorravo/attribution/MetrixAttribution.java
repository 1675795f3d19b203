package ir.dorravo.attribution;

import app.store.AttributionRepository;

import ir.dorravo.analytics.MetrixAnalytics;
import ir.dorravo.analytics.UserIdListener;

import java.util.Objects;

/**
 * Public attribution API: listeners for the attribution of this install and for the user id.
 */
public final class MetrixAttribution {
    private static volatile OnAttributionChangeListener attributionListener;

    private MetrixAttribution() {
    }

    /** The listener is told of each new attribution (the last one set wins). */
    public static void setOnAttributionChangedListener(OnAttributionChangeListener listener) {
        Objects.requireNonNull(listener);
        attributionListener = listener;
    }

    /** The user-id listener of the analytics module. */
    public static void setUserIdListener(UserIdListener listener) {
        MetrixAnalytics.setUserIdListener(listener);
    }

    /** Called by the store when a new attribution was saved. */
    public static void notifyAttributionChanged(AttributionRepository attribution) {
        OnAttributionChangeListener listener = attributionListener;
        if (listener != null) {
            listener.onAttributionChanged(attribution);
        }
    }
}

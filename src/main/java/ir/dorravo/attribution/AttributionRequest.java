package ir.dorravo.attribution;

import app.store.AttributionRepository;

/**
 * An attribution request of this install. Its last-request time is a property delegated to the
 * repository (parameters[0] is that property's handle); CallbackFunction kind 8 records it when an
 * answer arrives.
 */
public final class AttributionRequest {
    public static final o6.n_2[] parameters = {
            h6.v_2.a.e(new h6.l_2(AttributionRequest.class, "lastRequestTime", "getLastRequestTime()Ltime/Duration;"))
    };

    public final AttributionRepository repository;

    public AttributionRequest(AttributionRepository repository) {
        this.repository = repository;
    }
}

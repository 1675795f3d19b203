package ir.dorravo.attribution;

import app.store.AttributionRepository;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty1;

/**
 * An attribution request of this install. Its last-request time is a property delegated to the
 * repository (parameters[0] is that property's handle); CallbackFunction kind 8 records it when an
 * answer arrives.
 */
public final class AttributionRequest {
    public static final KProperty1[] parameters = {
            Reflection.property1(new PropertyReference1Impl(AttributionRequest.class, "lastRequestTime", "getLastRequestTime()Ltime/Duration;", 0))
    };

    public final AttributionRepository repository;

    public AttributionRequest(AttributionRepository repository) {
        this.repository = repository;
    }
}

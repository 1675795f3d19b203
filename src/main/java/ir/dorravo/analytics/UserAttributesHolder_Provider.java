package ir.dorravo.analytics;

import analytics.AnalyticsComponent;
import app.metrix.state.ServiceLocator;

/** The user attributes of the analytics component; null while the component is not up. */
public final class UserAttributesHolder_Provider {
    private UserAttributesHolder_Provider() {
    }

    public static UserAttributesHandler get_2() {
        AnalyticsComponent component = ServiceLocator.get(AnalyticsComponent.class);
        return component == null ? null : component.userAttributes;
    }
}

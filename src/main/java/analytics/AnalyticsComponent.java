/*
 * Wires the analytics module once at startup and hands it out later. start registers four message
 * names, builds an AnalyticsHolder over the sender, a user-attribute handler over the core's
 * user-id holder, and a session tracker over the holder and the core's storage. It then starts
 * session tracking and registers the component last, so find returns null until start has got
 * through every step.
 */
package analytics;

import android.app.Application;

import app.metrix.state.ServiceLocator;
import app.sending.MessageSender;
import collect.AppComponents;
import collect.CoreComponent;
import ir.dorravo.analytics.AnalyticsHolder;
import ir.dorravo.analytics.UserAttributesHandler;
import ir.dorravo.analytics.messaging.Event;
import ir.dorravo.analytics.messaging.Session;
import ir.dorravo.analytics.messaging.User;
import ir.dorravo.internal.messaging.message.MessageRegistry;
import ir.dorravo.internal.messaging.message.MessageRegistry_Provider;
import ir.dorravo.session.SessionTracker;
import logging.Logging;

/** The analytics module: events and revenues, user attributes and sessions; registered in ServiceLocator. */
public final class AnalyticsComponent {
    public final AnalyticsHolder holder;
    public final UserAttributesHandler userAttributes;
    public final SessionTracker sessions;

    public AnalyticsComponent(AnalyticsHolder holder, UserAttributesHandler userAttributes, SessionTracker sessions) {
        this.holder = holder;
        this.userAttributes = userAttributes;
        this.sessions = sessions;
    }

    /** Builds and registers the module and starts session tracking; on the main thread, after the core is up. */
    public static AnalyticsComponent start(Application application, MessageSender sender) {
        // The registry maps message names to classes. "revenue" reuses Event, so revenue messages
        // are read and written as events.
        MessageRegistry registry = MessageRegistry_Provider.get();
        registry.register("user", User.class);
        registry.register("session", Session.class);
        registry.register("event", Event.class);
        registry.register("revenue", Event.class);
        // Needs the core and lifecycle components to be set up already; the core supplies the
        // user-id holder and storage.
        CoreComponent core = AppComponents.getCoreComponent();
        AnalyticsHolder holder = new AnalyticsHolder(sender);
        AnalyticsComponent component = new AnalyticsComponent(holder,
                new UserAttributesHandler(sender, core.userIdHolder), new SessionTracker(holder, core.storage));
        // Sessions start before registration, so any component that find returns already has its
        // tracker running.
        component.sessions.start(application, AppComponents.getLifecycleComponent().appLifecycle);
        ServiceLocator.register(AnalyticsComponent.class, component);
        return component;
    }

    /** The registered component, or null after logging that the action could not run without it. */
    public static AnalyticsComponent find(String action) {
        // Null when start never ran or threw before its final register call.
        AnalyticsComponent component = ServiceLocator.get(AnalyticsComponent.class);
        if (component == null) {
            Logging.logger.error("Analytics", action + ": the analytics component is not available; SDK initialization may have failed");
        }
        return component;
    }
}

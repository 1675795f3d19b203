/*
 * Applies one setting when invoked. Code 16 goes straight to the core lifecycle's state adapter,
 * and every other code first needs the analytics component.
 */
package task;

import analytics.AnalyticsComponent;
import collect.AppComponents;
import ir.dorravo.AutomationUserIdState;
import ir.dorravo.analytics.SessionIdListener;
import ir.dorravo.analytics.SessionNumberListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import v4.Gender;

/**
 * A MetrixAnalytics setting by code: 10 the user's gender, 11 a session-id listener, 12 a
 * session-number listener, 16 a user-id listener task (run once the server has given the id).
 */
public final class ParamTask implements Function0<Unit> {
    public final int code;
    public final Object value;

    public ParamTask(int code, Object value) {
        this.code = code;
        this.value = value;
    }

    @Override
    public Unit invoke() {
        if (code == 16) {
            // The value is registered to run on the VALUED user-id state, with no analytics
            // component required.
            AppComponents.getCoreComponent().coreLifecycle.stateAdapter.observe(AutomationUserIdState.VALUED.name(), (Function0<?>) value);
            return Unit.INSTANCE;
        }
        AnalyticsComponent component = AnalyticsComponent.find("Unable to apply analytics setting " + code);
        // Without a component the setting is skipped, and nothing here retries it.
        if (component == null) {
            return Unit.INSTANCE;
        }
        if (code == 10) {
            synchronized (component.userAttributes) {
                component.userAttributes.currentUser().gender = (Gender) value;
            }
            // The change signal is sent after leaving the lock on userAttributes.
            component.userAttributes.changes.accept(true);
        } else if (code == 11) {
            component.sessions.addIdListener((SessionIdListener) value);
        } else {
            component.sessions.addNumberListener((SessionNumberListener) value);
        }
        return Unit.INSTANCE;
    }
}

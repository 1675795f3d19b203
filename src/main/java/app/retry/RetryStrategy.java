/*
 * Contract for strategies that expose a delay and choose a RetryPolicy for a given RetryContext.
 * Its static fields run setup code once, when the interface is initialized.
 */
package app.retry;

import retrying.RetryContext;

import androidx.camera.core.impl.S0_2;

public interface RetryStrategy {
    androidx.camera.core.impl.M_2 defaultSchedule = defaultSchedule();

    static androidx.camera.core.impl.M_2 defaultSchedule() {
        int i = RetryDefaults.initMarker;
        return new androidx.camera.core.impl.M_2(6000L, 0);
    }

    // runs the remaining static setup when the interface is initialized
    boolean initialized = initialize();

    static boolean initialize() {
        androidx.camera.core.impl.L_2 timeout = new androidx.camera.core.impl.L_2(6000L);
        new S0_2(6000L, timeout);
        return true;
    }

    /**
     * Delay in milliseconds that this strategy applies between attempts.
     */
    long getDelayMillis();

    /**
     * Returns the policy that decides whether the attempt described by retryContext is retried,
     * and after what delay.
     */
    RetryPolicy resolve(RetryContext retryContext);
}

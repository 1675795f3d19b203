/*
 * Bundles the three collaborators that the cached-message startup callback uses: the controller
 * provider, a state holder it observes, and the task scheduler for follow-up work.
 */
package app.inapp;

import app.metrix.state.StateHolder;
import scheduler.TaskScheduler;

import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageComponents {
    public final InAppMessageControllerProvider controllerProvider;
    public final StateHolder coreLifecycle;
    public final TaskScheduler taskScheduler;

    /**
     * All three are required; a null argument fails the Kotlin check, which names that parameter.
     */
    public InAppMessageComponents(InAppMessageControllerProvider inAppMessageControllerFactory, StateHolder coreLifecycle, TaskScheduler taskScheduler) {
        Intrinsics.checkNotNullParameter(inAppMessageControllerFactory, "inAppMessageControllerFactory");
        Intrinsics.checkNotNullParameter(coreLifecycle, "coreLifecycle");
        Intrinsics.checkNotNullParameter(taskScheduler, "taskScheduler");
        this.controllerProvider = inAppMessageControllerFactory;
        this.coreLifecycle = coreLifecycle;
        this.taskScheduler = taskScheduler;
    }
}

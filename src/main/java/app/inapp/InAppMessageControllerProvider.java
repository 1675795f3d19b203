/*
 * Lazily builds one InAppMessageController from the five dependencies given to the constructor,
 * and returns that same instance on every later call.
 */
package app.inapp;

import action.ActionContextFactory;
import app.metrix.state.NotificationConfig;
import messaging.DeliveryHandler;

import kotlin.jvm.internal.Intrinsics;

public final class InAppMessageControllerProvider {
    /**
     * Static, so the creation lock is shared by every provider instance.
     */
    public static final Object instanceLock = new Object();

    public final TaskController taskController;
    public final InAppLifecycleManager inAppMessageLifecycle;
    public final ActionContextFactory actionContextFactory;
    public final DeliveryHandler messageSender;
    public final NotificationConfig metrixStorage;
    /**
     * Volatile, so a thread that reads it as non-null outside the lock sees a fully built
     * controller.
     */
    public volatile InAppMessageController controller;

    public InAppMessageControllerProvider(TaskController taskController, InAppLifecycleManager inAppMessageLifecycle, ActionContextFactory actionContextFactory, DeliveryHandler messageSender, NotificationConfig metrixStorage) {
        Intrinsics.checkNotNullParameter(taskController, "taskController");
        Intrinsics.checkNotNullParameter(inAppMessageLifecycle, "inAppMessageLifecycle");
        Intrinsics.checkNotNullParameter(actionContextFactory, "actionContextFactory");
        Intrinsics.checkNotNullParameter(messageSender, "messageSender");
        Intrinsics.checkNotNullParameter(metrixStorage, "metrixStorage");
        this.taskController = taskController;
        this.inAppMessageLifecycle = inAppMessageLifecycle;
        this.actionContextFactory = actionContextFactory;
        this.messageSender = messageSender;
        this.metrixStorage = metrixStorage;
    }

    public final InAppMessageController getController() {
        // Double-checked locking: the unlocked read skips the lock once the controller is built.
        // The second check inside the lock stops two threads that both saw null from building two
        // controllers.
        if (this.controller == null) {
            synchronized (instanceLock) {
                if (this.controller == null) {
                    this.controller = new InAppMessageController(taskController, inAppMessageLifecycle, actionContextFactory, messageSender, metrixStorage);
                }
            }
        }
        InAppMessageController instance = this.controller;
        Intrinsics.checkNotNull(instance);
        return instance;
    }
}

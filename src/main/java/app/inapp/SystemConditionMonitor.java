package app.inapp;

/**
 * Decides whether an in-app message may be shown now: only while an activity is tracked. Without
 * one, the controller is registered with the lifecycle manager, which retries the queue once an
 * activity resumes and is laid out.
 */
public final class SystemConditionMonitor {
    public final int kind;
    public final InAppMessageController controller;

    public SystemConditionMonitor(int kind, InAppMessageController controller) {
        this.kind = kind;
        this.controller = controller;
    }

    public boolean isConditionMet() {
        InAppLifecycleManager lifecycle = controller.inAppMessageLifecycle;
        if (lifecycle.activity == null) {
            lifecycle.addController(LogTags.TAG, controller);
            return false;
        }
        InAppLifecycleManager.messageControllers.put(LogTags.TAG, controller);
        return true;
    }
}

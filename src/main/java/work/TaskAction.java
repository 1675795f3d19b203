package work;

import androidx.work.ListenableWorker;

import ir.dorravo.notification.tasks.GetInAppMessagesTask;

import scheduler.ScheduledTask;

/**
 * A task of the in-app layer for the task scheduler. Kind 3 (the only one): fetch the in-app
 * messages of this user (GetInAppMessagesTask), which needs the network.
 */
public final class TaskAction extends ScheduledTask {
    public final int kind;

    public TaskAction(int kind) {
        if (kind != 3) {
            throw new IllegalArgumentException("Unknown task kind " + kind);
        }
        this.kind = kind;
    }

    @Override
    public Class<? extends ListenableWorker> getWorkerClass() {
        return GetInAppMessagesTask.class;
    }

    @Override
    public String getTaskId() {
        return "GetInAppMessages";
    }
}

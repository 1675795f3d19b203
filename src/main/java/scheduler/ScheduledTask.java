package scheduler;

import androidx.work.ListenableWorker;

/** What the TaskScheduler needs to know of one kind of SDK task. */
public abstract class ScheduledTask {
    /** The worker that runs the task (a MetrixTask). */
    public abstract Class<? extends ListenableWorker> getWorkerClass();

    /** Unique work name; a task scheduled again replaces the pending one. */
    public String getTaskId() {
        return getClass().getName();
    }

    /** Runs allowed before the task gives up; -1 for no limit. */
    public int getMaxAttempts() {
        return -1;
    }

    public boolean getNeedsNetwork() {
        return true;
    }
}

package app.tasks;

import app.runtime.NamedWorker;

import logging.Logging;

/**
 * Scheduled work of the SDK. Kind 9 (the only one): runs a task of a NamedWorker; an error the task
 * throws is logged under the worker's name and does not reach the thread.
 */
public final class TaskWrapper implements Runnable {
    public final Object owner;
    public final int kind;
    public final Runnable task;

    public TaskWrapper(Object owner, int kind, Runnable task) {
        this.owner = owner;
        this.kind = kind;
        this.task = task;
    }

    @Override
    public void run() {
        try {
            task.run();
        } catch (Throwable error) {
            Logging.logger.warn("Scheduler", "Unhandled error on " + ((NamedWorker) owner).name, error);
        }
    }
}

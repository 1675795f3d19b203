package scheduler;

import android.content.Context;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.Data;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ir.dorravo.internal.task.MetrixTask;
import logging.Logging;
import time.Duration;

/** Runs the SDK's tasks through WorkManager. */
public final class TaskScheduler {
    private final Context context;

    public TaskScheduler(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Schedules a task with its input values and an optional delay. The mask tells which of the
     * trailing arguments were left out (bit 2: input, bit 4: delay), as Kotlin callers pass it.
     */
    public static void schedule(TaskScheduler scheduler, ScheduledTask task, Map<String, ?> input, Duration delay, int mask) {
        scheduler.schedule(task, (mask & 2) != 0 ? null : input, (mask & 4) != 0 ? null : delay);
    }

    public void schedule(ScheduledTask task, Map<String, ?> input, Duration delay) {
        Map<String, Object> values = new LinkedHashMap<>();
        if (input != null) {
            values.putAll(input);
        }
        values.put(MetrixTask.MAX_ATTEMPTS_KEY, task.getMaxAttempts());
        OneTimeWorkRequest.Builder request = new OneTimeWorkRequest.Builder(task.getWorkerClass())
                .setInputData(new Data.Builder().putAll(values).build())
                .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10, TimeUnit.SECONDS)
                .addTag(task.getTaskId());
        if (task.getNeedsNetwork()) {
            request.setConstraints(new Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build());
        }
        if (delay != null) {
            request.setInitialDelay(delay.millis, TimeUnit.MILLISECONDS);
        }
        Logging.logger.debug("Task", "Scheduling task " + task.getTaskId());
        WorkManager.getInstance(context).enqueueUniqueWork(task.getTaskId(), ExistingWorkPolicy.REPLACE, request.build());
    }

    /** Runs a task once, now, with the given input values. */
    public void send(ScheduledTask task, Map<String, ?> input) {
        schedule(task, input, null);
    }

    public void cancel(ScheduledTask task) {
        WorkManager.getInstance(context).cancelUniqueWork(task.getTaskId());
    }
}

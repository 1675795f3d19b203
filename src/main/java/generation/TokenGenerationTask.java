/*
 * Describes the scheduled job that asks FCM for a token: the WorkManager worker class that does
 * the work and the fixed id that names the task.
 */
package generation;

import androidx.work.ListenableWorker;

import ir.dorravo.notification.tasks.FcmTokenGenerationTask;
import scheduler.ScheduledTask;

/** Asks FCM for a token (worker FcmTokenGenerationTask). */
public final class TokenGenerationTask extends ScheduledTask {
    @Override
    public Class<? extends ListenableWorker> getWorkerClass() {
        return FcmTokenGenerationTask.class;
    }

    @Override
    public String getTaskId() {
        return "FcmTokenGeneration";
    }
}

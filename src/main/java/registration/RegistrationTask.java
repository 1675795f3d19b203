package registration;

import androidx.work.ListenableWorker;

import ir.dorravo.notification.tasks.FcmTokenRegistrationTask;
import scheduler.ScheduledTask;

/** Registers the stored FCM token with the server (worker FcmTokenRegistrationTask). */
public final class RegistrationTask extends ScheduledTask {
    @Override
    public Class<? extends ListenableWorker> getWorkerClass() {
        return FcmTokenRegistrationTask.class;
    }

    @Override
    public String getTaskId() {
        return "FcmTokenRegistration";
    }
}

/*
 * Runs one upload of pending messages as a background task: run hands the message store to a new
 * ParcelSource, which reports completion or retry to the callback.
 */
package parcel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.WorkerParameters;

import ir.dorravo.internal.messaging.message.MessageCourier_Provider;
import ir.dorravo.internal.task.MetrixTask;
import network.WorkerTask;
import scheduler.ScheduledTask;
import tasks.TaskCallback;

/** The upload worker: sends one parcel of pending messages (ParcelSource). */
public final class ParcelSendTask extends MetrixTask {
    /**
     * The scheduled entry under the unique name ParcelSend, which ServerTasks.start queues
     * whenever the store holds messages.
     */
    public static final ScheduledTask TASK = new WorkerTask("ParcelSend", ParcelSendTask.class);

    public ParcelSendTask(@NonNull Context context, @NonNull WorkerParameters workerParameters) {
        super("ParcelSend", context, workerParameters);
    }

    @Override
    public void run(TaskCallback taskCallback) {
        new ParcelSource(MessageCourier_Provider.get().store).send(taskCallback);
    }
}

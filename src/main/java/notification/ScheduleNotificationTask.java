/*
 * Runs one of two jobs for a NotificationMessage, with kind set by the constructor used. (message,
 * dispatcher) schedules the message for later delivery; (dispatcher, message) hands its follow-up
 * to the dispatcher's followUpHandler. Scheduling serialises the whole message to JSON, puts it in
 * an Intent for ScheduledNotificationReceiver and sets an alarm at scheduledTime. Both paths
 * return Unit.
 */
package notification;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import ir.dorravo.notification.messages.downstream.NotificationMessage;
import ir.dorravo.notification.push.ScheduledNotificationReceiver;
import ir.dorravo.notification.utils.HttpError;

import java.io.IOException;
import java.util.Calendar;
import java.util.Date;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.Unit;

import app.collect.PendingIntentFlags;

import logging.Logging;

public final class ScheduleNotificationTask implements Callable {
    // 0: schedule the notification with the alarm manager, other: run the follow-up
    public final int kind;
    public final NotificationDispatcher dispatcher;
    public final NotificationMessage message;

    /**
     * Kind 1 is the follow-up path; NotificationMessageHandler builds the task this way.
     */
    public ScheduleNotificationTask(NotificationDispatcher notificationDispatcher, NotificationMessage notificationMessage) {
        this.kind = 1;
        this.dispatcher = notificationDispatcher;
        this.message = notificationMessage;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() throws HttpError, IOException {
        Unit unit = Unit.INSTANCE;
        NotificationMessage notificationMessage = this.message;
        NotificationDispatcher notificationDispatcher = this.dispatcher;
        switch (this.kind) {
            case 0:
                // The wrapper id derived from messageId feeds both the PendingIntent request code
                // and the log entry.
                String wrapperId = PendingIntentFlags.wrapperId(notificationMessage.messageId);
                AlarmManager alarmManager = null;
                Object systemService = notificationDispatcher.context.getSystemService("alarm");
                // If the alarm service is missing or is not an AlarmManager, nothing is scheduled,
                // yet the "scheduled" message is still logged.
                if (systemService instanceof AlarmManager) {
                    alarmManager = (AlarmManager) systemService;
                }
                Intent intent = new Intent(notificationDispatcher.context, ScheduledNotificationReceiver.class);
                intent.putExtra("message", notificationDispatcher.jsonMapper.moshi.adapter(NotificationMessage.class).toJson(notificationMessage));
                Context context = notificationDispatcher.context;
                // The request code comes from the wrapper id's hash, so two ids with equal hashes
                // map to the same request code.
                int hashCode = wrapperId.hashCode();
                PendingIntent broadcast = PendingIntent.getBroadcast(context, hashCode, intent, PendingIntentFlags.defaultFlags());
                Calendar calendar = Calendar.getInstance();
                Date date = notificationMessage.scheduledTime;
                // scheduledTime must be non-null, because Calendar.setTime throws on null.
                calendar.setTime(date);
                if (alarmManager != null) {
                    // Type 0 is AlarmManager.RTC_WAKEUP: the trigger is wall-clock time in
                    // milliseconds and may wake the device.
                    alarmManager.set(0, calendar.getTimeInMillis(), broadcast);
                }
                Logging.logger.info("Notification", "Notification has been scheduled", new Pair("Wrapper Id", wrapperId), new Pair("Time", String.valueOf(calendar.getTime())));
                break;
            default:
                notificationDispatcher.followUpHandler.process(notificationMessage.followUp);
                break;
        }
        return unit;
    }

    /**
     * Kind 0 is the scheduling path.
     */
    public ScheduleNotificationTask(NotificationMessage notificationMessage, NotificationDispatcher notificationDispatcher) {
        this.kind = 0;
        this.message = notificationMessage;
        this.dispatcher = notificationDispatcher;
    }
}

/*
 * Combines three callbacks used while NotificationDispatcher handles one NotificationMessage, with
 * kind choosing the behaviour. As a Consumer it takes an error: anything other than
 * NotificationBuildException gets reason UNKNOWN and status FAILED. Through apply_2, kind 1 builds
 * the list of media URLs to fetch. Other kinds return a follow-up step that runs
 * ScheduleNotificationTask when the message has a follow-up.
 */
package notification;

import io.reactivex.functions.Consumer;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableFromCallable;

import ir.dorravo.notification.messages.downstream.NotificationMessage;
import ir.dorravo.notification.push.NotificationBuildException;

import kotlin.collections.CollectionsKt;

import utils.SoundResolver;

public final class NotificationMessageHandler implements Consumer<Object>, e4.c_2 {
    // 0: failure consumer, 1: media URL list, other: follow-up completable
    public final int kind;
    public final NotificationDispatcher dispatcher;
    public final NotificationMessage message;

    /**
     * Kind 0 instances are used through accept; calling apply_2 on one falls into the default
     * follow-up branch.
     */
    public NotificationMessageHandler(NotificationDispatcher notificationDispatcher, NotificationMessage notificationMessage) {
        this.kind = 0;
        this.dispatcher = notificationDispatcher;
        this.message = notificationMessage;
    }

    @Override // e4.c_2
    public final Object apply_2(Object obj) {
        switch (this.kind) {
            case 1:
                NotificationMessage message = this.message;
                NotificationDispatcher dispatcher = this.dispatcher;
                String str = null;
                String str2 = message.soundUrl;
                // The sound URL is resolved only when present; the list (listOfNotNull)
                // leaves out every missing URL.
                if (str2 != null) {
                    str = SoundResolver.resolve(dispatcher.context, str2);
                }
                // The order is icon, image, background image, resolved sound, dialog icon; with
                // only iconUrl and soundUrl set, the list holds two entries: the icon URL, then
                // the resolved sound.
                return CollectionsKt.listOfNotNull(new String[]{message.iconUrl, message.imageUrl, message.backgroundImageUrl, str, message.dialogIconUrl});
            default:
                NotificationMessage message2 = this.message;
                NotificationDispatcher dispatcher2 = this.dispatcher;
                if (message2.followUp != null) {
                    // ScheduleNotificationTask built with the dispatcher first gets kind 1, whose
                    // call() passes message.followUp to the dispatcher's followUpHandler.
                    return new l4.i(new ObservableFromCallable(new ScheduleNotificationTask(dispatcher2, message2)), 1);
                }
                // With no follow-up, an empty observable is returned, so nothing further runs.
                return ObservableEmpty.INSTANCE;
        }
    }

    @Override // io.reactivex.functions.Consumer
    public final void accept(Object error) {
        NotificationDispatcher dispatcher = this.dispatcher;
        NotificationMessage message = this.message;
        // Only errors other than NotificationBuildException get the UNKNOWN reason and the FAILED
        // status here.
        if (!(error instanceof NotificationBuildException)) {
            dispatcher.errorHandler.recordReason(message, NotificationKey.UNKNOWN);
            dispatcher.statusReporter.report(message, NotificationStatus.FAILED);
        }
    }

    /**
     * The message comes first here, unlike the kind-0 constructor; pass 1 for the URL list and any
     * other value for the follow-up.
     */
    public NotificationMessageHandler(NotificationMessage notificationMessage, NotificationDispatcher notificationDispatcher, int kind) {
        this.kind = kind;
        this.message = notificationMessage;
        this.dispatcher = notificationDispatcher;
    }
}

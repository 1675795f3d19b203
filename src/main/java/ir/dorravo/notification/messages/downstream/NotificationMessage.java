package ir.dorravo.notification.messages.downstream;

import action.NotificationAction;

import com.squareup.moshi.JsonClass;

import java.util.Date;
import java.util.List;

/**
 * A downstream push notification (message types 1 and 30): what to show, the media to fetch,
 * the actions of a tap, a dismiss and each button, and optionally a time to show it at and a
 * follow-up message. JSON form: see NotificationMessageJsonAdapter.
 */
@JsonClass(generateAdapter = true)
public final class NotificationMessage {
    public final String messageId;
    public final String title;
    public final String content;
    public final String bigTitle;
    public final String bigContent;
    public final String summary;
    public final String ticker;
    public final String smallIcon;
    public final String iconUrl;
    public final String imageUrl;
    public final String backgroundImageUrl;
    public final String dialogIconUrl;
    public final String soundUrl;
    public final String channelId;
    public final String ledColor;
    public final Integer priority;
    public final boolean autoCancel;
    public final boolean ongoing;
    public final List<NotificationButton> buttons;
    public final NotificationAction action;
    public final NotificationAction dismissAction;
    /** How much the launcher badge grows when this message is shown; null means 1. */
    public final Integer badgeIncrement;
    public final boolean wakeScreen;
    /** When set and still ahead, the message is shown by an alarm at this time. */
    public final Date scheduledTime;
    /** A message handled after this one has been shown. */
    public final NotificationMessage followUp;

    public NotificationMessage(String messageId, String title, String content, String bigTitle, String bigContent,
                               String summary, String ticker, String smallIcon, String iconUrl, String imageUrl,
                               String backgroundImageUrl, String dialogIconUrl, String soundUrl, String channelId,
                               String ledColor, Integer priority, boolean autoCancel, boolean ongoing,
                               List<NotificationButton> buttons, NotificationAction action,
                               NotificationAction dismissAction, Integer badgeIncrement, boolean wakeScreen,
                               Date scheduledTime, NotificationMessage followUp) {
        this.messageId = messageId;
        this.title = title;
        this.content = content;
        this.bigTitle = bigTitle;
        this.bigContent = bigContent;
        this.summary = summary;
        this.ticker = ticker;
        this.smallIcon = smallIcon;
        this.iconUrl = iconUrl;
        this.imageUrl = imageUrl;
        this.backgroundImageUrl = backgroundImageUrl;
        this.dialogIconUrl = dialogIconUrl;
        this.soundUrl = soundUrl;
        this.channelId = channelId;
        this.ledColor = ledColor;
        this.priority = priority;
        this.autoCancel = autoCancel;
        this.ongoing = ongoing;
        this.buttons = buttons;
        this.action = action;
        this.dismissAction = dismissAction;
        this.badgeIncrement = badgeIncrement;
        this.wakeScreen = wakeScreen;
        this.scheduledTime = scheduledTime;
        this.followUp = followUp;
    }

    @Override
    public String toString() {
        return "NotificationMessage(id=" + messageId + ", title=" + title + ")";
    }
}

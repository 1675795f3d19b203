/*
 * Decides which in-app messages are shown and in what order, and records what was shown or
 * dismissed. Messages enter pendingMessages through enqueuePendingMessage. evaluateInAppMessages
 * checks each one's trigger groups and redisplay stats and moves it into messageDisplayQueue.
 * displayFirstInQueue then shows the head when the system condition holds and nothing is showing.
 * onMessageShown and onMessageDismissed report the outcome: counts and impressions on show, the
 * dismissed-id set and the next queued message on dismiss. pendingMessages is changed under lock,
 * while messageDisplayQueue is synchronized on itself; the four StoredCollections are loaded from
 * storage by key.
 */
package app.inapp;

import action.ActionContextFactory;
import app.metrix.state.NotificationConfig;
import core.StoredCollection;
import display.SubscriptionHelper;
import logging.Logger;
import logging.Logging;
import messaging.DeliveryHandler;
import app.payload.DeliveryMode;
import runner.MessageRunnable;
import trigger.InAppTrigger;
import trigger.TriggerEvaluator;

import ir.dorravo.notification.inapp.InAppMessageContent;
import ir.dorravo.notification.messages.downstream.InAppMessage;
import ir.dorravo.notification.messaging.TrackInApp;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONException;

public class InAppMessageController {
    public final TaskController taskController;
    public final InAppLifecycleManager inAppMessageLifecycle;
    public final DeliveryHandler messageSender;
    public final ActionContextFactory actionContextFactory;
    /**
     * Every delivered message. The constructor builds redisplayedInAppMessages from it, and
     * onMessageShown re-adds a message so the stored entry carries its updated stats.
     */
    public final StoredCollection cachedMessages;
    public final boolean inAppMessagingEnabled;
    /**
     * True from the start of displayMessage until onMessageDismissed clears it; while true,
     * displayFirstInQueue shows nothing.
     */
    public boolean isMessageShowing;
    /**
     * Gate checked by displayFirstInQueue before any display; it is built with this controller.
     */
    public final SystemConditionMonitor systemConditionMonitor;
    public final TriggerEvaluator triggerEvaluator;
    /**
     * Messages awaiting evaluation. This class only adds to it, so a dismissed message stays here
     * and is evaluated again in every later round.
     */
    public final ArrayList pendingMessages;
    public final Object lock;
    /**
     * Ids of dismissed messages. A message whose id is here is not queued unless the redisplay
     * rules remove the id.
     */
    public final StoredCollection dismissedMessageIds;
    /**
     * Ids already reported as an Impression, so each message is reported once until the redisplay
     * rules clear its id.
     */
    public final StoredCollection impressionMessageIds;
    /**
     * Messages waiting to be shown, head first. It is synchronized on itself, not on lock, and its
     * head is removed only by onMessageDismissed.
     */
    public final ArrayList messageDisplayQueue;
    /**
     * Emptied entirely whenever any message becomes available for redisplay.
     */
    public final StoredCollection viewPageImpressionIds;
    /**
     * Messages that, when the controller was built, were marked shown with a positive
     * lastDisplayTime, plus each message shown since. A dismissed message found here inherits its
     * stats in evaluateInAppMessages.
     */
    public ArrayList redisplayedInAppMessages;

    public InAppMessageController(TaskController taskController,
                                  InAppLifecycleManager inAppMessageLifecycle,
                                  ActionContextFactory actionContextFactory,
                                  DeliveryHandler messageSender,
                                  NotificationConfig metrixStorage) {
        Intrinsics.checkNotNullParameter(taskController, "taskController");
        Intrinsics.checkNotNullParameter(inAppMessageLifecycle, "inAppMessageLifecycle");
        Intrinsics.checkNotNullParameter(actionContextFactory, "actionContextFactory");
        Intrinsics.checkNotNullParameter(messageSender, "messageSender");
        Intrinsics.checkNotNullParameter(metrixStorage, "metrixStorage");
        this.taskController = taskController;
        this.inAppMessageLifecycle = inAppMessageLifecycle;
        this.actionContextFactory = actionContextFactory;
        this.messageSender = messageSender;
        this.lock = new Object();
        this.systemConditionMonitor = new SystemConditionMonitor(0, this);
        this.triggerEvaluator = new TriggerEvaluator(this);
        this.pendingMessages = new ArrayList();
        this.cachedMessages = NotificationConfig.load(metrixStorage, "iam_messages", InAppMessage.class);
        this.dismissedMessageIds = NotificationConfig.load(metrixStorage, "iam_dismissed_messages_id", String.class);
        this.impressionMessageIds = NotificationConfig.load(metrixStorage, "iam_impressions_messages_id", String.class);
        this.viewPageImpressionIds = NotificationConfig.load(metrixStorage, "iam_view_page_impressioned_ids", String.class);
        this.messageDisplayQueue = new ArrayList();
        this.inAppMessagingEnabled = true;
        // A null stored value throws at the longValue call below.
        Object maxSoundDuration = metrixStorage.property("notif_max_sound_duration").get();
        // The stored value must be a Long. A negative value is ignored, and zero or more is passed
        // to LibraryHooks.setMaxSoundDuration.
        Number number = (Long) (((Number) maxSoundDuration).longValue() < 0L ? null : maxSoundDuration);
        if (number != null) {
            LibraryHooks.setMaxSoundDuration(number.longValue());
        }
        // Filled under lock, which onMessageShown also holds when it edits this list.
        synchronized (lock) {
            redisplayedInAppMessages = new ArrayList();
            for (InAppMessage message : (Iterable<InAppMessage>) cachedMessages) {
                // Only messages marked shown and with a positive time are kept. Example:
                // lastDisplayTime 500 is kept, while the default -1 and 0 are not.
                if (message.displayedInSession && message.displayStats.lastDisplayTime > 0L) {
                    ArrayList list = redisplayedInAppMessages;
                    if (list == null) continue;
                    list.add(message);
                }
            }
            Logger logger = Logging.logger;
            ArrayList redisplayed = redisplayedInAppMessages;
            logger.debug("InAppMessageController", "Retrieved IAMs from DB redisplayedInAppMessages: " + (redisplayed == null ? null : Integer.valueOf(redisplayed.size())));
        }
    }

    /**
     * Does nothing while messaging is disabled. isMessageShowing is set before the url check; a
     * message without url, or whose content fails to parse, is dropped as if dismissed, which
     * clears it again.
     */
    public final void displayMessage(InAppMessage message) {
        if (!inAppMessagingEnabled) {
            Logging.logger.debug("InAppMessageController", "In app messaging is currently paused, in app messages will not be shown!");
            return;
        }
        isMessageShowing = true;
        try {
            if (false) throw (JSONException) null;
            InAppMessageContent content = message.content;
            if (content.getUrl() == null) {
                Logging.logger.debug("InAppMessageController", "displayMessage:OnSuccess: No url retrieved");
                onMessageDismissed(message);
                return;
            }
            inAppMessageLifecycle.getClass();
            Logging.logger.info("InAppMessageLifecycle", "IAM Will Display: " + message.messageId);
            String tag = WebViewHost.TAG;
            // The popup is built from here on. isMessageShowing stays true until
            // onMessageDismissed, so displayFirstInQueue will not start a second message
            // meanwhile.
            SubscriptionHelper.show(message, content);
        } catch (JSONException e) {
            e.printStackTrace();
            onMessageDismissed(message);
        }
    }

    /**
     * Shows the head of messageDisplayQueue only when the condition is met, the queue is non-empty
     * and nothing is showing. Example: queue [A, B] with nothing showing shows A, which stays at
     * index 0 until dismissed; queue [A] with a message showing only logs.
     */
    public final void displayFirstInQueue() {
        // evaluateInAppMessages and onMessageDismissed already hold this monitor when they call
        // in; Java monitors are reentrant, so this does not block them.
        synchronized (messageDisplayQueue) {
            SystemConditionMonitor monitor = this.systemConditionMonitor;
            Intrinsics.checkNotNull(monitor);
            if (monitor.isConditionMet()) {
                Logger logger = Logging.logger;
                logger.debug("InAppMessageController", "display first ia on queue with size: " + messageDisplayQueue.size());
                if (messageDisplayQueue.size() > 0 && !isMessageShowing) {
                    logger.debug("InAppMessageController", "No IAM showing currently, showing first item in the queue!");
                    Object first = messageDisplayQueue.get(0);
                    Intrinsics.checkNotNullExpressionValue(first, "messageDisplayQueue[0]");
                    displayMessage((InAppMessage) first);
                    return;
                }
                logger.debug("InAppMessageController", "In app message is currently showing or there are no IAMs left in the queue! isInAppMessageShowing: " + isMessageShowing);
            } else {
                Logging.logger.warn("InAppMessageController", "In app message not showing due to system condition not correct");
            }
        }
    }

    /**
     * For each pending message, this runs the trigger check, restores redisplay stats, then queues
     * the message unless it is still dismissed (no redisplay due) or is a preview.
     */
    public final void evaluateInAppMessages() {
        Logging.logger.debug("InAppMessageController", "Starting evaluateInAppMessages");
        ensurePendingExecutor();
        ArrayList<InAppMessage> pending;
        // Iterates a copy taken under lock, so enqueuePendingMessage can add while the loop, which
        // runs without lock, goes on.
        synchronized (lock) {
            pending = new ArrayList<InAppMessage>(pendingMessages);
        }
        for (InAppMessage message : pending) {
            TriggerEvaluator evaluator = triggerEvaluator;
            evaluator.getClass();
            Intrinsics.checkNotNullParameter(message, "message");
            Collection triggers = message.triggers;
            // Skips the message unless one group of AND-conditions is fully satisfied
            triggerBlock:
            {
                // A message with no trigger groups (null or empty) goes straight to the redisplay
                // checks.
                if (triggers != null && !triggers.isEmpty()) {
                    andLoop:
                    for (ArrayList list : (ArrayList<ArrayList>) message.triggers) {
                        Intrinsics.checkNotNullExpressionValue(list, "andConditions");
                        for (Object element : list) {
                            InAppTrigger trigger = (InAppTrigger) element;
                            Intrinsics.checkNotNullExpressionValue(trigger, "trigger");
                            // An UNKNOWN trigger fails its whole group.
                            if (trigger.kind == TriggerType.UNKNOWN) continue andLoop;
                            // Time and session triggers are judged by the evaluator's
                            // isDynamicTriggerMet.
                            if (trigger.kind != TriggerType.CUSTOM) {
                                if (evaluator.isDynamicTriggerMet(trigger)) continue;
                                continue andLoop;
                            }
                            Intrinsics.checkNotNullExpressionValue(trigger.operatorType, "trigger.operatorType");
                            // A custom trigger looks up its property in the evaluator's value map;
                            // a missing value satisfies only NOT_EXISTS.
                            Object value = ((ConcurrentHashMap) evaluator.triggerValues).get(trigger.property);
                            if (value == null) {
                                if (trigger.operatorType == OperatorType.NOT_EXISTS) continue;
                                continue andLoop;
                            }
                            // With a value present, EXISTS passes and NOT_EXISTS fails.
                            if (trigger.operatorType == OperatorType.EXISTS) continue;
                            if (trigger.operatorType == OperatorType.NOT_EXISTS) continue andLoop;
                            // CONTAINS passes only if the stored value is a Collection that holds
                            // trigger.value.
                            if (trigger.operatorType == OperatorType.CONTAINS) {
                                if (value instanceof Collection && ((Collection) value).contains(trigger.value)) continue;
                                continue andLoop;
                            }
                            // Any other operator is compared by TriggerEvaluator.matches.
                            if (TriggerEvaluator.matches(value, trigger.value, trigger.operatorType)) continue;
                            continue andLoop;
                        }
                        // Every trigger in this group passed, so the message leaves the trigger
                        // check.
                        break triggerBlock;
                    }
                    // Reached only when every group failed: the message is skipped this round but
                    // stays pending.
                    continue;
                }
            }
            // The redisplay path runs only for a message that is dismissed and has an equal entry
            // in redisplayedInAppMessages. indexOf uses equals, so that entry may be a different
            // instance.
            boolean contains = dismissedMessageIds.contains(message.messageId);
            ArrayList redisplayed = redisplayedInAppMessages;
            Intrinsics.checkNotNull(redisplayed);
            int indexOf = redisplayed.indexOf(message);
            redisplayBlock:
            {
                if (contains && indexOf != -1) {
                    ArrayList redisplayedList = redisplayedInAppMessages;
                    Intrinsics.checkNotNull(redisplayedList);
                    InAppMessage storedMessage = (InAppMessage) redisplayedList.get(indexOf);
                    // Copies the stored time, count and session flag onto this instance, so the
                    // checks below use the recorded history; displayLimit and displayDelay keep
                    // this instance's values.
                    DisplayStats stats = message.displayStats;
                    DisplayStats storedStats = storedMessage.displayStats;
                    stats.getClass();
                    Intrinsics.checkNotNullParameter(storedStats, "displayStats");
                    stats.lastDisplayTime = storedStats.lastDisplayTime;
                    stats.displayQuantity = storedStats.displayQuantity;
                    message.displayedInSession = storedMessage.displayedInSession;
                    triggerEvaluator.getClass();
                    Collection triggersForRedisplay = message.triggers;
                    boolean shouldDisplay = true;
                    boolean triggerChanged;
                    if (triggersForRedisplay != null && !triggersForRedisplay.isEmpty()) {
                        boolean hasTrigger = false;
                        for (ArrayList list : (ArrayList<ArrayList>) message.triggers) {
                            Iterator iterator = list.iterator();
                            if (iterator.hasNext()) {
                                hasTrigger = true;
                            }
                        }
                        // Triggers were checked above and passed, so a message with triggers is
                        // considered for redisplay. If every trigger group was empty, redisplay is
                        // considered only if the message was not shown this session.
                        triggerChanged = hasTrigger || !message.displayedInSession;
                    } else {
                        // Here the message has no triggers, so triggerChanged is true when
                        // isTriggerUpdated is set or the message was not shown this session.
                        // Example: shown this session and not updated gives false, and the id
                        // stays dismissed.
                        int noTriggers;
                        if (!message.displayedInSession) {
                            Collection triggersCheck = message.triggers;
                            if (triggersCheck == null || triggersCheck.isEmpty()) noTriggers = 1;
                            else noTriggers = 0;
                        } else noTriggers = 0;
                        if (!message.isTriggerUpdated && noTriggers == 0) triggerChanged = false;
                        else triggerChanged = true;
                    }
                    Logger logger = Logging.logger;
                    logger.debug("InAppMessageController", "setDataForRedisplay: " + message.messageId + " triggerHasChanged: " + triggerChanged);
                    if (triggerChanged) {
                        DisplayStats delayStats = message.displayStats;
                        // The delay check works in epoch seconds. Example: lastDisplayTime 1000,
                        // now 1030 and displayDelay 60 give a diff of 30, which is less than 60,
                        // so the block is left and the id stays dismissed.
                        if (delayStats.lastDisplayTime >= 0L) {
                            long currentTimeInSeconds = System.currentTimeMillis() / 1000;
                            long diffInSeconds = currentTimeInSeconds - delayStats.lastDisplayTime;
                            logger.debug("InAppMessageRedisplayStats", "OSInAppMessage lastDisplayTime: " + delayStats.lastDisplayTime + " currentTimeInSeconds: " + currentTimeInSeconds + " diffInSeconds: " + diffInSeconds + " displayDelay: " + delayStats.displayDelay);
                            if (diffInSeconds < delayStats.displayDelay) break redisplayBlock;
                        }
                        DisplayStats limitStats = message.displayStats;
                        // Limit check: displayQuantity 1 with displayLimit 1 blocks redisplay,
                        // while 0 with 1 allows it.
                        if (limitStats.displayQuantity >= limitStats.displayLimit) shouldDisplay = false;
                        logger.debug("InAppMessageRedisplayStats", "OSInAppMessage shouldDisplayAgain: " + shouldDisplay);
                        if (shouldDisplay) {
                            logger.debug("InAppMessageController", "setDataForRedisplay message available for redisplay: " + message.messageId);
                            // Clearing both ids lets the message be queued below and reported
                            // again on its next impression.
                            dismissedMessageIds.remove(message.messageId);
                            impressionMessageIds.remove(message.messageId);
                            viewPageImpressionIds.clear();
                        }
                    }
                }
            }
            // A message still dismissed here (no redisplay, or its delay or limit not yet passed)
            // and a preview message are never queued here.
            if (dismissedMessageIds.contains(message.messageId) || message.isPreview) continue;
            // contains uses equals, so an equal message is queued once; the queue is retried after
            // each message either way.
            synchronized (messageDisplayQueue) {
                if (!messageDisplayQueue.contains(message)) {
                    messageDisplayQueue.add(message);
                    Logging.logger.debug("InAppMessageController", "In app message with id: " + message.messageId + ", added to the queue");
                }
                displayFirstInQueue();
            }
        }
    }

    /**
     * Evaluates every pending message, not only the new one. Adding the same message twice is not
     * filtered here, but the queue's contains check still queues it once.
     */
    public final void enqueuePendingMessage(InAppMessage message) {
        synchronized (lock) {
            pendingMessages.add(message);
        }
        evaluateInAppMessages();
    }

    /**
     * Caches the message, runs a MessageRunnable under lock, then reports a Delivery event for the
     * message id.
     */
    public void deliverMessage(InAppMessage message) {
        Intrinsics.checkNotNullParameter(message, "message");
        cachedMessages.add(message);
        MessageRunnable runnable = new MessageRunnable(this, 7, message);
        synchronized (lock) {
            ensurePendingExecutor();
            // run() is called on this thread, not posted, so it finishes before the Delivery
            // report below.
            runnable.run();
        }
        DeliveryHandler handler = messageSender;
        String messageId = message.messageId;
        handler.getClass();
        Intrinsics.checkNotNullParameter(messageId, "inAppMessageId");
        // messageId must be non-null, or the check above throws before anything is sent.
        handler.sender.send(new TrackInApp("Delivery", messageId, null), DeliveryMode.WHENEVER, false);
    }

    /**
     * An activity became available after none was tracked: retries the display queue.
     */
    public final void onActivityAvailable() {
        displayFirstInQueue();
    }

    /**
     * The popup of the message is on screen: counts the display (epoch seconds), marks it shown in
     * this session, records the impression once and reports it.
     */
    public final void onMessageShown(InAppMessage message) {
        long nowMillis = System.currentTimeMillis();
        // The evaluator gets milliseconds, while the stats below keep seconds.
        triggerEvaluator.lastDisplayMillis = nowMillis;
        message.displayedInSession = true;
        // Stored in seconds to match the delay check, which subtracts it from currentTimeMillis()
        // / 1000.
        message.displayStats.lastDisplayTime = nowMillis / 1000;
        message.displayStats.displayQuantity++;
        synchronized (lock) {
            ArrayList redisplayed = redisplayedInAppMessages;
            if (redisplayed != null) {
                // Remove then add moves the message to the end and keeps one entry per equal
                // message, so the next evaluation finds the new stats.
                redisplayed.remove(message);
                redisplayed.add(message);
            }
        }
        // Replacing the stored entry makes the cached copy carry the updated count, time and
        // session flag.
        cachedMessages.remove(message);
        cachedMessages.add(message);
        if (!impressionMessageIds.contains(message.messageId)) {
            impressionMessageIds.add(message.messageId);
            messageSender.sender.send(new TrackInApp("Impression", message.messageId, null), DeliveryMode.WHENEVER, false);
        }
    }

    /**
     * The popup is gone (closed, swiped, timed out, or could not be built): removes the message
     * from the queue, records it as dismissed, clears isMessageShowing and shows the next queued
     * message. It stays pending, so a later evaluation may show it again under the redisplay rules.
     */
    public final void onMessageDismissed(InAppMessage message) {
        Logging.logger.debug("InAppMessageController", "In app message dismissed: " + message.messageId);
        synchronized (messageDisplayQueue) {
            // Removing the message here is what advances the queue, since displayFirstInQueue
            // never removes the head.
            messageDisplayQueue.remove(message);
            if (!dismissedMessageIds.contains(message.messageId)) {
                dismissedMessageIds.add(message.messageId);
            }
            // Cleared before the next message is tried; otherwise displayFirstInQueue would see a
            // message showing and skip it.
            isMessageShowing = false;
            if (!messageDisplayQueue.isEmpty()) {
                displayFirstInQueue();
            }
        }
    }

    public final void ensurePendingExecutor() {
        synchronized (lock) {
            if (redisplayedInAppMessages == null) {
                taskController.getClass();
                String name = Thread.currentThread().getName();
                Intrinsics.checkNotNullExpressionValue(name, "currentThread().name");
                StringsKt.contains(name, "OS_PENDING_EXECUTOR_", false);
            }
        }
    }
}

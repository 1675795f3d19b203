/*
 * No-argument callback with two behaviours chosen by kind. Kind 0 fills the controller's pending
 * list from cached messages, unless messages are already pending, then schedules a TaskAction(3).
 * Any other kind registers a new kind-0 callback with the state holder's adapter under the VALUED
 * state name. That callback does the loading. The components object is shared by both callbacks.
 */
package app.inapp;

import app.metrix.state.StateHolder;
import core.StoredCollection;
import logging.Logging;
import scheduler.TaskScheduler;
import work.TaskAction;

import ir.dorravo.AutomationUserIdState;
import ir.dorravo.notification.messages.downstream.InAppMessage;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.json.JSONException;

public final class InitCachedMessagesLambda extends Lambda implements Function0 {
    public final int kind;
    public final InAppMessageComponents components;

    public InitCachedMessagesLambda(InAppMessageComponents components, int kind) {
        super(0);
        this.kind = kind;
        this.components = components;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                InAppMessageComponents components = this.components;
                InAppMessageController controller = components.controllerProvider.getController();
                // Messages already in memory take priority; the cache is not read and nothing is
                // re-enqueued.
                if (!controller.pendingMessages.isEmpty()) {
                    Logging.logger.debug("InAppMessageController", "initWithCachedInAppMessages with already in memory messages: " + controller.pendingMessages);
                } else {
                    StoredCollection cachedMessages = controller.cachedMessages;
                    Logging.logger.debug("InAppMessageController", "initWithCachedInAppMessages: " + cachedMessages);
                    if (!cachedMessages.isEmpty()) {
                        synchronized (controller.lock) {
                            try {
                                if (false) throw (JSONException) null;
                                // Checked again under lock, because pendingMessages may have been
                                // filled since the unlocked check above.
                                if (controller.pendingMessages.isEmpty()) {
                                    for (InAppMessage message : (Iterable<InAppMessage>) cachedMessages) {
                                        // A message shown this session is skipped unless redisplay
                                        // is enabled. Each enqueue re-runs the full evaluation, so
                                        // n cached messages cause n evaluations.
                                        if (message.displayedInSession && !message.isRedisplayEnabled) continue;
                                        // enqueuePendingMessage takes lock again, which the
                                        // reentrant monitor allows; the evaluation runs while this
                                        // thread holds lock.
                                        controller.enqueuePendingMessage(message);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
                TaskAction action = new TaskAction(3);
                // Scheduled after the cache step whether or not any message was loaded.
                TaskScheduler.schedule(components.taskScheduler, action, null, null, 6);
                return Unit.INSTANCE;
            }
            default: {
                InAppMessageComponents components = this.components;
                AutomationUserIdState state = AutomationUserIdState.VALUED;
                InitCachedMessagesLambda callback = new InitCachedMessagesLambda(components, 0);
                StateHolder holder = components.coreLifecycle;
                holder.getClass();
                String name = state == null ? null : state.name();
                holder.stateAdapter.observe(name, callback);
                return Unit.INSTANCE;
            }
        }
    }
}

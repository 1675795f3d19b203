/*
 * A zero-argument Kotlin function that runs start-up work against a NotificationInitializer. Type
 * 0 attaches the notification lifecycle observer to the whole process lifecycle. Any other type
 * connects the message dispatcher to database streams over the Messaging table. Both branches need
 * the initializer's notificationComponent to be set, and otherwise raise an uninitialized-property
 * exception. On success each returns Unit.
 */
package app.metrix.notification;

import androidx.lifecycle.ProcessLifecycleOwner;

import app.collect.DatabaseObserver;
import app.runtime.CallbackFunction;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import notification.handlers.MessageActionLambda;
import notification.handlers.MessageDispatcher;
import inbox.MessageDatabase;
import query.MessageQuery;
import columns.MessageColumns;

import ir.dorravo.notification.NotificationInitializer;
import ir.dorravo.notification.NotificationLifecycle_Provider;
import ir.dorravo.notification.messages.MessageDispatcher_Provider;

public final class NotificationStartAction extends Lambda implements Function0 {

    public final int type;

    public final NotificationInitializer initializer;

    public NotificationStartAction(NotificationInitializer notificationInitializer, int type) {
        // The arity is 0, matching Function0.
        super(0);
        this.type = type;
        this.initializer = notificationInitializer;
    }

    @Override
    public final Object invoke() {
        switch (type) {
          case 0 : {

              // The process lifecycle is fetched before the component check, so it is accessed
              // even when the check then fails.
              var lifecycle = ProcessLifecycleOwner.get().getLifecycle();
              if (initializer.notificationComponent != null) {
                  // The observer is added to the process lifecycle, so it receives start and stop
                  // for the app as a whole rather than for a single activity.
                  lifecycle.addObserver(NotificationLifecycle_Provider.INSTANCE.get_2());
                  return Unit.INSTANCE;
              }
              Intrinsics.throwUninitializedPropertyAccessException("notificationComponent");
              throw null;
          }
            default : {

                if (initializer.notificationComponent != null) {
                    MessageDispatcher messageDispatcher = MessageDispatcher_Provider.INSTANCE.get_2();
                    MessageDatabase delegate = messageDispatcher.database;
                    MessageActionLambda nameLambda = new MessageActionLambda(messageDispatcher, 1);
                    delegate.getClass();
                    // Changes to the dispatcher's database are observed for the Messaging table
                    // only, parsed with the shared ROW_PARSER and passed to dispatcher action 1.
                    String[] tables = new String[]{"Messaging"};
                    MessageColumns parser = MessageColumns.ROW_PARSER;
                    DatabaseObserver.observe(delegate.changes, tables, parser, nameLambda);

                    // Query code 61 with the pending condition. Its select result is observed on
                    // Messaging and passed to action 2 through a CallbackFunction that holds the
                    // same query.
                    MessageQuery pendingMessagesTillNowQuery = new MessageQuery(61, MessageColumns.PENDING_CONDITION);
                    MessageActionLambda nonQueuedListener = new MessageActionLambda(messageDispatcher, 2);
                    MessageDatabase delegate2 = messageDispatcher.database;
                    delegate2.getClass();
                    DatabaseObserver.observe(delegate2.select(pendingMessagesTillNowQuery, null), new String[]{"Messaging"}, new CallbackFunction(1, pendingMessagesTillNowQuery), nonQueuedListener);

                    // The four subscriptions below each pair a query with two dispatcher actions:
                    // 3 and 4, 5 and 6, 7 and 8, then 9 and 0. Together with actions 1 and 2
                    // above, every action code from 0 to 9 is bound exactly once in this branch.
                    MessageQuery messageQuery = new MessageQuery(1);
                    MessageActionLambda nonQueuedListener2 = new MessageActionLambda(messageDispatcher, 3);
                    MessageActionLambda activeListener2 = new MessageActionLambda(messageDispatcher, 4);
                    delegate2.subscribe(messageQuery, nonQueuedListener2, activeListener2);

                    MessageQuery messageQuery2 = new MessageQuery(30);
                    MessageActionLambda nonQueuedListener3 = new MessageActionLambda(messageDispatcher, 5);
                    MessageActionLambda activeListener3 = new MessageActionLambda(messageDispatcher, 6);
                    delegate2.subscribe(messageQuery2, nonQueuedListener3, activeListener3);

                    // Query codes 34 and 100 carry extra conditions from MessageColumns, while
                    // codes 1 and 30 use none.
                    MessageQuery messageQuery3 = new MessageQuery(34, MessageColumns.TYPE_34_CONDITION);
                    MessageActionLambda nonQueuedListener4 = new MessageActionLambda(messageDispatcher, 7);
                    MessageActionLambda activeListener4 = new MessageActionLambda(messageDispatcher, 8);
                    delegate2.subscribe(messageQuery3, nonQueuedListener4, activeListener4);

                    MessageQuery messageQuery4 = new MessageQuery(100, MessageColumns.TYPE_100_CONDITION);
                    MessageActionLambda nonQueuedListener5 = new MessageActionLambda(messageDispatcher, 9);
                    MessageActionLambda activeListener5 = new MessageActionLambda(messageDispatcher, 0);
                    delegate2.subscribe(messageQuery4, nonQueuedListener5, activeListener5);
                    return Unit.INSTANCE;
                }
                Intrinsics.throwUninitializedPropertyAccessException("notificationComponent");
                throw null;
            }
        }
    }
}

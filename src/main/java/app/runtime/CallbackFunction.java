/*
 * Packs many unrelated one-argument callbacks into one Function1. The constructor stores a kind
 * number and a state object, and invoke switches on kind, casts state and the argument to the
 * types that branch expects, and runs it. The branches cover Kotlin reflection type and descriptor
 * checks, completing a SettableFuture from a Throwable, recording attribution time, parsing a
 * deeplink location, sending user attributes and sessions, reprocessing stored notifications,
 * logging message-handling errors, and persisting ConfigStore's queued changes. Most branches
 * return Unit, while the reflection branches return a Boolean, a type or null.
 */
package app.runtime;

import androidx.work.impl.utils.futures.SettableFuture;

import logging.LogEntry;
import logging.Logger;
import logging.Logging;

import app.collect.Availability;
import app.collect.DatabaseObserver;
import app.collect.PendingIntentFlags;
import app.collect.PropertyDelegate;
import app.collect.TimeProvider;

import app.links.TrackerLink;
import query.MessageQuery;
import query.MessageType;
import app.payload.DeliveryMode;
import app.sending.MessageSender;
import app.store.AttributionRepository;
import app.text.LinkParser;
import time.Duration;
import v4.Gender;
import app.work.FutureHolder;

import notification.NotificationComponent;
import notification.NotificationDispatcher;

import ir.dorravo.UserIdHolder;
import ir.dorravo.analytics.AnalyticsHolder;
import ir.dorravo.analytics.UserAttributesHandler;
import ir.dorravo.analytics.messaging.Session;
import ir.dorravo.analytics.messaging.User;
import ir.dorravo.attribution.AttributionRequest;
import ir.dorravo.attribution.DeeplinkHandler;
import ir.dorravo.notification.messages.downstream.NotificationMessage;
import ir.dorravo.notification.messaging.MessageHandlingException;
import ir.dorravo.session.SessionData;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.net.Uri;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty1;
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns;
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsCustomizer;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ClassifierDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.TypeParameterDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.AbstractTypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ModuleDescriptorImpl;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedTypeAliasDescriptor;
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt;
import kotlin.reflect.jvm.internal.impl.types.SimpleType;
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType;
import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner;

public final class CallbackFunction extends Lambda implements Function1 {
    /**
     * Selects the branch that invoke runs; any value without its own case falls through to the
     * default branch.
     */
    public final int kind;
    /**
     * Context for the chosen branch, cast there to, for example, ConfigStore for kind 0 or
     * FutureHolder for kind 11; a mismatched type fails with ClassCastException only when invoked,
     * not at construction.
     */
    public final Object state;

    public CallbackFunction(int kind, Object state) {
        // Arity 1 matches Function1's single argument p0.
        super(1);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public Object invoke(Object p0) {
        // Assigned only by kind 7, where null means the location did not parse.
        Uri parsed;
        // Shared return value for the branches whose result carries nothing.
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Predicate over a type: true only when it is not an error type, its constructor's
            // declaration is a type parameter, and that parameter belongs to a declaration other
            // than the state type alias.
            case 14: {
                UnwrappedType type = (UnwrappedType) p0;
                Intrinsics.checkNotNullExpressionValue(type, "type");
                return !KotlinTypeKt.isError(type)
                        && type.getConstructor().getDeclarationDescriptor() instanceof TypeParameterDescriptor typeParameterDescriptor
                        && !Intrinsics.areEqual(typeParameterDescriptor.getContainingDeclaration(), (AbstractTypeAliasDescriptor) state);
            }
            // Refines the state alias descriptor with the refiner passed in, returning its default
            // type, or null when refinement yields no classifier.
            case 13: {
                ClassifierDescriptor classifierDescriptor = ((KotlinTypeRefiner) p0).refineDescriptor((DeserializedTypeAliasDescriptor) state);
                if (classifierDescriptor == null) {
                    return null;
                }
                return classifierDescriptor.getDefaultType();
            }
            // Builds an invariant Array<String>: the array type comes from the argument module's
            // built-ins, while the String element type comes from the state built-ins.
            case 12: {
                ModuleDescriptor module = (ModuleDescriptor) p0;
                Intrinsics.checkNotNullParameter(module, "module");
                KotlinBuiltIns builtIns = module.getBuiltIns();
                SimpleType stringType = ((KotlinBuiltIns) state).getStringType();
                SimpleType arrayType = builtIns.getArrayType(Variance.INVARIANT, stringType);
                Intrinsics.checkNotNullExpressionValue(arrayType, "module.builtIns.getArray…ce.INVARIANT, stringType)");
                return arrayType;
            }
            // Completion handler for a FutureHolder: a null Throwable means normal completion and
            // is accepted only if the future is already done, otherwise an
            // IllegalArgumentException is thrown.
            case 11: {
                Throwable th = (Throwable) p0;
                FutureHolder futureHolder = (FutureHolder) state;
                if (th == null) {
                    if (futureHolder.future.isDone()) {
                        return unit;
                    }
                    throw new IllegalArgumentException("Failed requirement.");
                }
                // Cancellation is passed on as cancel(true), which allows interruption, rather
                // than being set as an exception.
                if (th instanceof CancellationException) {
                    futureHolder.future.cancel(true);
                    return unit;
                }
                // Other failures are unwrapped by one level: an ExecutionException wrapping an
                // IOException sets the IOException, and a Throwable with no cause is set as
                // itself.
                SettableFuture resultFuture = futureHolder.future;
                Throwable cause = th.getCause();
                if (cause == null) {
                    cause = th;
                }
                resultFuture.setException(cause);
                return unit;
            }
            // True only for members of kind DECLARATION whose containing declaration passes
            // isMutable; the cast to ClassDescriptor throws if that container is not a class.
            case 10: {
                CallableMemberDescriptor callableMemberDescriptor = (CallableMemberDescriptor) p0;
                return callableMemberDescriptor.getKind() == CallableMemberDescriptor.Kind.DECLARATION && ((JvmBuiltInsCustomizer) state).b.isMutable((ClassDescriptor) callableMemberDescriptor.getContainingDeclaration());
            }
            case 9: {
                ((o7.h_2) state).b();
                return unit;
            }
            // The incoming string is only null-checked and is not stored; the current time is
            // written into the repository through the delegate for the first AttributionRequest
            // property.
            case 8: {
                Intrinsics.checkNotNullParameter((String) p0, "it");
                AttributionRequest request = (AttributionRequest) state;
                AttributionRepository attributionRepository = request.repository;
                Duration nowTimestamp = TimeProvider.now();
                KProperty1 property = AttributionRequest.parameters[0];
                // getClass() here only checks for null, throwing NullPointerException on a null
                // repository; the other bare getClass() calls in this method do the same.
                attributionRepository.getClass();
                PropertyDelegate.bind(attributionRepository, property, nowTimestamp);
                return unit;
            }
            // Parses the location with DeeplinkHandler.LOCATION_PATTERN; an unparseable string is
            // logged as a warning and leaves the handler untouched.
            case 7: {
                String location = (String) p0;
                Intrinsics.checkNotNullParameter(location, "it");
                DeeplinkHandler handler = (DeeplinkHandler) state;
                TrackerLink trackerLink = LinkParser.parse(DeeplinkHandler.LOCATION_PATTERN, location);
                if (trackerLink == null) {
                    Logging.logger.warn("Deeplink", "Invalid tracker location provided.", new Pair("Location", location));
                    parsed = null;
                } else {
                    parsed = Uri.parse(trackerLink.parts().get(2) + "://" + trackerLink.parts().get(1));
                }
                if (parsed != null) {
                    // uri and handled are set before deliver, so anything reached from deliver
                    // already sees them.
                    handler.uri = parsed;
                    handler.handled = true;
                    handler.deliver(parsed);
                    return unit;
                }
                return unit;
            }
            // The Boolean argument is only null-checked; its value does not change what this
            // branch does.
            case 6: {
                ((Boolean) p0).getClass();
                Logger logger = Logging.logger;
                logger.info("User", "Sending a new User attributes message");
                UserAttributesHandler userAttributesHandler = (UserAttributesHandler) state;
                userAttributesHandler.userRef.set(userAttributesHandler.currentUser());
                User user = userAttributesHandler.currentUser();
                // The object that is sent is built with copy from every field of currentUser,
                // extras and attributes included.
                User userCopy = user.copy(user.customId, user.firstName, user.lastName, user.phone, user.hashedPhone,
                        user.email, user.hashedEmail, user.country, user.city, user.region, user.locality,
                        user.gender, user.birthday, user.fcmToken, user.extras, user.attributes);
                MessageSender sender = userAttributesHandler.sender;
                sender.getClass();
                Intrinsics.checkNotNullParameter(userCopy, "user");
                // When settings disable sending, nothing is logged or sent, but the attribute map
                // below is still built and merged.
                if (Availability.isEnabled(sender.settings)) {
                    LogEntry entry = logger.entry();
                    entry.message = "New user attribute received";
                    entry.withTag("User");
                    entry.withData(userCopy, "Attributes");
                    entry.important = true;
                    entry.submit();
                    // Uses WHENEVER delivery, unlike the IMMEDIATE send of sessions in kind 5.
                    sender.dispatcher.send(userCopy, DeliveryMode.WHENEVER, false);
                }
                User user2 = userAttributesHandler.currentUser();
                user2.getClass();

                // Only non-null attributes are forwarded; an empty custom id counts as missing
                Map map = new LinkedHashMap<>();
                String customId = user2.customId;
                if (customId != null && customId.length() != 0) {
                    map.put("customId", customId);
                }
                // Unlike customId, an empty firstName, or any later empty string, is still put.
                String firstName = user2.firstName;
                if (firstName != null) {
                    map.put("firstName", firstName);
                }
                String lastName = user2.lastName;
                if (lastName != null) {
                    map.put("lastName", lastName);
                }
                String phone = user2.phone;
                if (phone != null) {
                    map.put("phone", phone);
                }
                String hashedPhone = user2.hashedPhone;
                if (hashedPhone != null) {
                    map.put("hashedPhone", hashedPhone);
                }
                String email = user2.email;
                if (email != null) {
                    map.put("email", email);
                }
                String hashedEmail = user2.hashedEmail;
                if (hashedEmail != null) {
                    map.put("hashedEmail", hashedEmail);
                }
                String country = user2.country;
                if (country != null) {
                    map.put("country", country);
                }
                String city = user2.city;
                if (city != null) {
                    map.put("city", city);
                }
                String region = user2.region;
                if (region != null) {
                    map.put("region", region);
                }
                String locality = user2.locality;
                if (locality != null) {
                    map.put("locality", locality);
                }
                // Gender is stored by its enum name.
                Gender gender = user2.gender;
                if (gender != null) {
                    map.put("gender", gender.name());
                }
                // Birthday is stored as the decimal string of toMillis(), for example 86400000 for
                // a one-day Duration.
                Duration birthday = user2.birthday;
                if (birthday != null) {
                    map.put("birthday", String.valueOf(birthday.toMillis()));
                }
                String fcmToken = user2.fcmToken;
                if (fcmToken != null) {
                    map.put("fcmToken", fcmToken);
                }
                // Custom attributes go in last, so a key such as city in attributes replaces the
                // city field put above, while keeping that key's original insertion position.
                map.putAll(user2.attributes);
                UserIdHolder userIdHolder = userAttributesHandler.userIdHolder;
                userIdHolder.getClass();
                userIdHolder.attributes.putAll(map);
                return unit;
            }
            // Sends a Session with IMMEDIATE delivery only when settings enable sending;
            // session.duration is first converted with TimeProvider.toDuration.
            case 5: {
                SessionData session = (SessionData) p0;
                Intrinsics.checkNotNullParameter(session, "it");
                MessageSender sender = ((AnalyticsHolder) state).sender;
                sender.getClass();
                String id = session.id;
                ArrayList events = session.events;
                if (Availability.isEnabled(sender.settings)) {
                    Duration duration = TimeProvider.toDuration(session.duration);
                    int index = session.index;
                    Session sessionMessage = new Session(id, index, events, duration);
                    sender.dispatcher.send(sessionMessage, DeliveryMode.IMMEDIATE, false);
                }
                return unit;
            }
            // Resumes the stored continuation with Unit; the argument is not used.
            case 4: {
                ((Continuation) state).resumeWith(unit);
                return unit;
            }
            // Reprocesses every stored notification message once the Boolean argument passes its
            // null check.
            case 3: {
                ((Boolean) p0).getClass();
                NotificationComponent notificationComponent = ((NotificationDispatcher) state).component;
                // toList copies the values first, so removing entries from the component inside
                // the loop does not change the collection being iterated.
                List iterable = CollectionsKt.toList(notificationComponent.messages.values());
                for (Object obj : iterable) {
                    NotificationMessage notificationMessage = (NotificationMessage) obj;
                    Date date = notificationMessage.scheduledTime;
                    // Messages due in the future are queued as work tagged "Notification";
                    // past-due or unscheduled ones are handled now and their stored entry is
                    // removed.
                    if (date != null && date.after(new Date())) {
                        DatabaseObserver.schedule(((NotificationDispatcher) state).buildWork(notificationMessage), new String[]{"Notification"}, null);
                    } else {
                        ((NotificationDispatcher) state).handle(notificationMessage);
                        ((NotificationDispatcher) state).scheduler.getClass();
                        notificationComponent.getClass();
                        // The entry is removed by the wrapperId of the messageId, not by the raw
                        // id.
                        notificationComponent.remove(PendingIntentFlags.wrapperId(notificationMessage.messageId));
                    }
                }
                // The count includes both queued and immediately handled messages; an empty store
                // logs nothing.
                if (!iterable.isEmpty()) {
                    Logging.logger.debug("Notification", iterable.size() + " notifications rescheduled on system boot");
                    return unit;
                }
                return unit;
            }
            // Logs the failure wrapped in MessageHandlingException, with the message text formed
            // by appending the MessageType's type string to the fixed prefix; kind 1 does the same
            // with a MessageQuery's messageType.
            case 2: {
                Throwable th = (Throwable) p0;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = Logging.logger;
                String str = Intrinsics.stringPlus("Unhandled error occurred while handling message t", ((MessageType) state).type);
                logger.error("Messaging", new MessageHandlingException(str, th));
                return unit;
            }
            case 1: {
                Throwable th = (Throwable) p0;
                Intrinsics.checkNotNullParameter(th, "it");
                Logger logger = Logging.logger;
                String str = Intrinsics.stringPlus("Unhandled error occurred while handling message t", ((MessageQuery) state).messageType);
                logger.error("Messaging", new MessageHandlingException(str, th));
                return unit;
            }
            // Writes every queued ConfigStore change through one editor: kind 0 puts key to value,
            // kind 1 removes key, and any other kind is skipped.
            case 0: {
                ConfigChange configChange = (ConfigChange) p0;
                ConfigStore configStore = (ConfigStore) state;
                SharedPreferences.Editor edit = configStore.preferences.edit();
                ArrayList pendingChanges = configStore.pendingChanges;
                for (ConfigChange configChange2 : (ArrayList<ConfigChange>) pendingChanges) {
                    int i = configChange2.kind;
                    if (i == 0) {
                        edit.putString(configChange2.key, configChange2.value);
                    } else if (i == 1) {
                        edit.remove(configChange2.key);
                    }
                }
                // apply() updates the in-memory preferences at once and writes to disk
                // asynchronously, so this branch does not wait on storage.
                edit.apply();
                Logger logger2 = Logging.logger;
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("Persisted ");
                stringBuilder.append(pendingChanges.size());
                stringBuilder.append(" config changes");
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(pendingChanges, 10));
                for (ConfigChange configChange3 : (ArrayList<ConfigChange>) pendingChanges) {
                    int i2 = configChange3.kind;
                    // Kinds other than 0 and 1 are described as UNKNOWN CHANGE; kind 1 with key
                    // theme gives REMOVE theme.
                    String string = "UNKNOWN CHANGE";
                    if (i2 == 0) {
                        string = b0_2.j("UPDATE ", configChange3.key, " -> ").append((Object) configChange3.value).toString();
                    } else if (i2 == 1) {
                        string = Intrinsics.stringPlus("REMOVE ", configChange3.key);
                    }
                    arrayList.add(string);
                }
                logger2.info("Config", stringBuilder.toString(), new Pair("Changes", arrayList));
                // Both queues are cleared only after the writes and the log, so the log still
                // lists every change it persisted.
                pendingChanges.clear();
                configStore.pendingUpdates.clear();
                return unit;
            }
            // Any kind not matched above treats the argument as an FqName and returns X.compute
            // called with the module, that name and the module's U.
            default:
                FqName fqName = (FqName) p0;
                Intrinsics.checkNotNullParameter(fqName, "fqName");
                ModuleDescriptorImpl moduleDescriptorImpl = (ModuleDescriptorImpl) state;
                return moduleDescriptorImpl.X.compute(moduleDescriptorImpl, fqName, moduleDescriptorImpl.U);
        }
    }
}

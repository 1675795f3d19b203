/*
 * Bundles fourteen unrelated one-argument callbacks into one Kotlin Lambda: cases 0 to 12 and a
 * default, with caseId picking the body that invoke runs. Each body casts firstCapture,
 * secondCapture and the argument to the types that case expects. A caseId that does not fit its
 * captures therefore fails with ClassCastException only when invoke is called. The bodies cover
 * SDK config updates, draining a channel after a failure, reflection lookups of methods, nested
 * classes and enum entries, message store persistence, network callbacks, JSON writing and in-app
 * message delivery. Cases 0, 7, 11 and the default report back through a TaskCallback.
 */
package app.metrix.state;

import handlers.ResultHandler;

import app.collect.PropertyDelegate;
import app.functions.SwitchLambda;
import app.inapp.InAppMessageControllerProvider;
import app.referrer.DispatchTask;
import payload.PayloadJsonAdapter;

import common.ChannelCell;
import tasks.TaskCallback;
import holders.ChannelHolder;
import logging.Logger;
import logging.Logging;
import logging.MetricsAggregate;
import store.MessageStore;
import errors.UnexpectedBranch;
import parcel.ParcelBatch;
import parcel.ParcelSource;
import entries.ListEntry;
import entries.RemovedEntry;
import entries.StoredEntry;
import descriptors.ClassScopeHolder;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import waiters.CellCleaner;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import channel.BufferedChannel;
import channel.Closed;
import channel.ChannelConstants;
import channel.ClosedMarker;
import channel.Empty;
import channel.Segment;
import lookup.ClassLookupRequest;
import lookup.EnumEntryValueLambda;
import lookup.LookupResult;
import ir.dorravo.UserIdHolder;
import ir.dorravo.AutomationUserIdState;
import ir.dorravo.internal.messaging.message.Message;
import ir.dorravo.internal.messaging.message.StoredMessage;
import ir.dorravo.network.UserIdCaptureResponseModel;
import ir.dorravo.notification.messages.downstream.InAppMessage;
import ir.dorravo.notification.tasks.GetInAppMessagesTask;

import android.content.SharedPreferences;

import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.internal.NonNullJsonAdapter;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Named;
import kotlin.reflect.jvm.internal.impl.descriptors.SimpleFunctionDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement;
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.JavaClassFinder;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotationsKt;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope$KotlinClassLookupResult$Found;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope$KotlinClassLookupResult$NotFound;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope$KotlinClassLookupResult$SyntheticClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaClass;
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaField;
import kotlin.reflect.jvm.internal.impl.load.java.structure.LightClassOriginKind;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.JavaTypeQualifiers;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.TypeEnhancementInfo;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinder;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinClassFinderKt;
import kotlin.reflect.jvm.internal.impl.load.kotlin.KotlinJvmBinaryClass;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.ClassId;
import kotlin.reflect.jvm.internal.impl.name.FqName;
import kotlin.reflect.jvm.internal.impl.name.Name;
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor;
import kotlin.reflect.jvm.internal.impl.storage.NotNullLazyValue;
import kotlin.reflect.jvm.internal.impl.storage.StorageManager;
import kotlin.text.StringsKt;

public final class TaskDispatcher extends Lambda implements Function1
{
    /**
     * Selects the body that invoke runs. Values 0 to 12 match their cases, and every other value,
     * such as the 13 set by the in-app constructor, goes to the default branch.
     */
    public final int caseId;
    /**
     * The two captured objects, whose types depend on caseId. For example, in case 5 firstCapture
     * is the list of pending changes and secondCapture is the MessageStore.
     */
    public final Object secondCapture;
    public final Object firstCapture;

    @Override
    public final Object invoke(final Object arg)
    {
        boolean flag = false;
        ListEntry entry;
        ArrayList events;
        Unit unit = Unit.INSTANCE;


        // Never assigned outside case 3, so it is the null result when case 3 or case 9 finds
        // nothing.
        ClassDescriptor dec = null;

        ClassId qId;
        KotlinClassFinder.Result res;
        KotlinJvmBinaryClass classBin;
        LookupResult lookupResult;
        LazyJavaResolverContext context;
        JavaClass jc;

        Object prevObj = this.firstCapture;
        Object nextObj = this.secondCapture;
        Object recObj;

        switch (this.caseId)
        {
            case 0:
                // Merges the retrieved config into SdkConfig.values, overwriting keys that already
                // exist, after logging the whole map. Completion is reported only after the merge.
                Map map = (Map) arg;
                Intrinsics.checkNotNullParameter(map, "it");
                Logging.logger.info("Config", "New SDK config was retrieved successfully.", new Pair[]{new Pair("Config", map)});
                ((SdkConfig) prevObj).values.putAll(map);
                ((TaskCallback) nextObj).onComplete();
                return unit;
            case 1:

                // Runs the error handler first, then closes the channel with the same cause before
                // draining what it still holds.
                Throwable warn2 = (Throwable) arg;
                ((SwitchLambda) prevObj).invoke(warn2);
                ChannelHolder notifyObj = (ChannelHolder) nextObj;

                BufferedChannel notifyChannel = notifyObj.channel;
                notifyChannel.closeOrCancel(warn2, false);
                Unit drained;

                // hand every element still buffered in the closed channel to the handler
                do
                {
                    BufferedChannel chanObj = notifyObj.channel;
                    chanObj.getClass();

                    // Each pass of the do loop is one non-suspending receive attempt. cellsId
                    // comes from the first counter and id from the second; isClosed reads id's
                    // upper bits. The mask 0xfffffffffffffffL keeps id's low 60 bits as a count,
                    // and the attempt goes on only while cellsId is below that count.
                    AtomicLongFieldUpdater lock = BufferedChannel.sendCounterUpdater;
                    long cellsId = lock.get(chanObj);

                    lock = BufferedChannel.receiveCounterUpdater;
                    long id = lock.get(chanObj);
                    if (chanObj.isClosed(id, true))
                        recObj = new Closed(chanObj.getCloseCause());
                    else
                    {
                        recObj = Empty.INSTANCE;
                        if (cellsId < (id & 0xfffffffffffffffL))
                        {
                            // Passing INTERRUPTED_RCV as the waiter lets a cell that has no
                            // element answer SUSPEND, which ends the attempt with Empty below.
                            ChannelCell waiter = ChannelConstants.INTERRUPTED_RCV;
                            Segment readSegment = (Segment) BufferedChannel.segmentsUpdater.get(chanObj);

                            while (true)
                            {
                                lock = BufferedChannel.receiveCounterUpdater;
                                id = lock.get(chanObj);

                                if (chanObj.isClosed(id, true)) {
                                   recObj = new Closed(chanObj.getCloseCause());
                                   break;
                                }

                                lock = BufferedChannel.sendCounterUpdater;
                                // getAndIncrement claims one cell index. The segment is the index
                                // divided by SEGMENT_SIZE and the slot is the remainder. If a
                                // segment held 32 cells, index 70 would be slot 6 of segment 2.
                                long enqIdx = lock.getAndIncrement(chanObj);
                                int ind;
                                long cellsPerSegment = ChannelConstants.SEGMENT_SIZE;
                                long segmentId = enqIdx / cellsPerSegment;
                                ind = (int) (enqIdx % cellsPerSegment);

                                if (readSegment.id != segmentId)
                                {
                                    // A null segment restarts the inner loop, which checks the
                                    // close state again and claims a fresh index.
                                    Segment newSegment = chanObj.findSegmentReceive(segmentId, readSegment);
                                    if (newSegment == null)
                                        continue;

                                    else readSegment = newSegment;
                                }

                                Object result = chanObj.updateCellReceive(readSegment, ind, enqIdx, waiter);
                                // With SUSPEND the claimed cell held no element. A cancellation
                                // hook is registered only when the waiter is a CellCleaner. The
                                // buffer expansion for this index is awaited and the slot marked
                                // cleaned, and recObj stays Empty.
                                if (result == ChannelConstants.SUSPEND) {
                                    CellCleaner cleaner;
                                    if ((Object) waiter instanceof CellCleaner) {
                                        cleaner = (CellCleaner) (Object) waiter;
                                    } else {
                                        cleaner = null;
                                    }
                                    if (cleaner != null) {
                                        cleaner.invokeOnCancellation(readSegment, ind);
                                    }
                                    chanObj.waitExpandBufferCompletion(enqIdx);
                                    readSegment.onSlotCleaned();
                                    break;
                                }

                                // FAILED means the claimed cell cannot be used, so the loop claims
                                // another index; cleanPrev runs first when that index is below the
                                // senders counter. SUSPEND_NO_WAITER is treated as unexpected. Any
                                // other answer is the received element.
                                if (result != ChannelConstants.FAILED) {

                                    if (result == ChannelConstants.SUSPEND_NO_WAITER) {
                                        throw new IllegalStateException("unexpected");
                                    }


                                    readSegment.cleanPrev();
                                    recObj = result;
                                    break;
                                }
                                if (enqIdx < chanObj.getSendersCounter()) {
                                    readSegment.cleanPrev();
                                }
                            }
                        }

                    }

                    // A result that is a ClosedMarker becomes null and ends the drain. Every other
                    // result, Empty included unless it is a ClosedMarker, goes to ResultHandler
                    // with the closing cause, and another attempt follows.
                    if ((recObj instanceof ClosedMarker)) {
                        recObj = null;
                    }

                    if (recObj != null) {
                            ResultHandler.instance.handle(recObj, warn2);
                            drained = unit;
                        } else drained = null;

                } while (drained != null);


                return unit;
            case 2:

                // Returns the captured function alone when its name equals the requested name.
                // Otherwise it returns every same-named method from the member scope followed by
                // those found in supertypes, both from the WithoutBuiltinMagic searches.
                Name eName = (Name) arg;
                Intrinsics.checkNotNullParameter(eName, "accessorName");
                Named named = (SimpleFunctionDescriptor) prevObj;
                if (Intrinsics.areEqual(named.getName(), eName)) {
                    recObj = (Collection) CollectionsKt.listOf(named);
                } else {
                    LazyJavaClassMemberScope memberScope = (LazyJavaClassMemberScope) nextObj;
                    recObj = CollectionsKt.plus(LazyJavaClassMemberScope._access$searchMethodsByNameWithoutBuiltinMagic(memberScope,
                            eName), (Iterable) LazyJavaClassMemberScope._access$searchMethodsInSupertypesWithoutBuiltinMagic(memberScope,
                            eName));
                }
                return recObj;
            case 3:

                Name vairName = (Name) arg;
                Intrinsics.checkNotNullParameter(vairName, "name");

                LazyJavaResolverContext jContext;

                // nested class names resolve to Java classes, other names to enum entries
                flag = ((Set)((LazyJavaClassMemberScope) prevObj).q.invoke()).contains(vairName);

                jContext = (LazyJavaResolverContext) nextObj;

                if (!flag)
                {
                    // A name that is not in set q gives a result only when map r has a Java field
                    // for it. That result is a synthetic enum entry descriptor owned by m, whose
                    // value comes lazily from EnumEntryValueLambda and whose annotations and
                    // source come from the field. Without a field, null is returned.
                    Map nFiedls = (Map) ((LazyJavaClassMemberScope)prevObj).r.invoke();
                    JavaField field = (JavaField)nFiedls.get(vairName);

                    if (field != null)
                    {
                        NotNullLazyValue lazy = jContext.getStorageManager().
                                createLazyValue(new EnumEntryValueLambda((LazyJavaClassMemberScope)prevObj, 2));

                                StorageManager storeManager = jContext.getStorageManager();

                                ClassDescriptor classDec = ((LazyJavaClassMemberScope)prevObj).m;

                                ClassDescriptor jDecription = EnumEntrySyntheticClassDescriptor.create(storeManager,
                                        classDec, vairName, lazy,
                                        LazyJavaAnnotationsKt.resolveAnnotations(jContext, field),
                                        jContext.getComponents().getSourceElementFactory().source(field));

                                return jDecription;

                    }

                } else {
                    // For a name in set q, the class ID is the owner's ID extended by the name;
                    // checkNotNull throws when m has no ID. The Java finder is asked with n in the
                    // request. A class it finds becomes a descriptor that is reported to the
                    // tracker before it is returned.
                    JavaClassFinder jFinder = jContext.getComponents().getFinder();
                    ClassId nextClassId = DescriptorUtilsKt.getClassId(((LazyJavaClassMemberScope)prevObj).m);

                    Intrinsics.checkNotNull(nextClassId);

                    ClassId nowClassId = nextClassId.createNestedClassId(vairName);
                    Intrinsics.checkNotNullExpressionValue(nowClassId, "ownerDescriptor.classId!\u2026createNestedClassId(name)");

                    JavaClass nJavaClass = ((LazyJavaClassMemberScope)prevObj).n;

                    jc = jFinder.findClass(new JavaClassFinder.Request(nowClassId, null, nJavaClass, 2, null));

                    if (jc != null) {
                        LazyJavaClassDescriptor created = new LazyJavaClassDescriptor(jContext,
                                ((LazyJavaClassMemberScope)prevObj).m, jc, null, 8, null);
                        dec = created;
                        jContext.getComponents().getJavaClassesTracker().reportClass(created);
                    }

                }

                return dec;
            case 4:

                // The ClassId joins this package's qualified name with the requested short name.
                // When the request already carries a Java class, the Kotlin finder is asked with
                // that class instead of the ClassId.
                ClassLookupRequest cNameObj = (ClassLookupRequest) arg;
                Intrinsics.checkNotNullParameter(cNameObj, "request");

                ClassId cId = new ClassId(((LazyJavaPackageScope) prevObj).n.getFqName(),
                        cNameObj.name);

                context = (LazyJavaResolverContext) nextObj;
                jc = cNameObj.javaClass;


                if (jc != null)
                {
                    res = context.getComponents().getKotlinClassFinder().
                            findKotlinClassOrContent(jc);
                }
                else res = context.getComponents().getKotlinClassFinder().
                        findKotlinClassOrContent(cId);


                classBin = null;
                if (res != null)
                    classBin = res.toKotlinJvmBinaryClass();

                qId = null;
                if (classBin != null)
                    qId = classBin.getClassId();

                // Kotlin binaries for nested or local classes give null here; only top-level
                // classes go on to resolution.
                if (qId != null && (qId.isNestedClass() || qId.isLocal()))
                    return null;

                //if class found, return it
                lookupResult = LazyJavaPackageScope._access$resolveKotlinBinaryClass((LazyJavaPackageScope) prevObj,
                        classBin);

                if ((lookupResult instanceof LazyJavaPackageScope$KotlinClassLookupResult$Found))
                    return ((LazyJavaPackageScope$KotlinClassLookupResult$Found) lookupResult).getDescriptor();


                // A synthetic class gives null without any Java lookup. Only NotFound goes on to
                // the Java path, and any other result type raises UnexpectedBranch.
                if ((lookupResult instanceof LazyJavaPackageScope$KotlinClassLookupResult$SyntheticClass))
                    return null;

                if (!(lookupResult instanceof LazyJavaPackageScope$KotlinClassLookupResult$NotFound)) {
                    throw new UnexpectedBranch(3);
                }
                jContext = (LazyJavaResolverContext) nextObj;

                jc = cNameObj.javaClass;
                // Without a Java class in the request, the Java finder searches by cId.
                if (jc == null) {

                    JavaClassFinder finder = jContext.getComponents().getFinder();

                    // class file content found by the Kotlin class finder, if any
                    byte[] cache = null;

                    if ((res instanceof KotlinClassFinder.Result.ClassFileContent))
                        cache = ((KotlinClassFinder.Result.ClassFileContent) (res)).getContent();

                    jc = finder.findClass(new JavaClassFinder.Request(cId, cache, null, 4, null));
                }


                LightClassOriginKind kind = null;
                if (jc != null)
                    kind = jc.getLightClassOriginKind();

                // A light class of BINARY origin reaching this point had no Kotlin binary resolved
                // for it, and this is treated as an error. The message includes both
                // findKotlinClass results for diagnosis.
                if (kind == LightClassOriginKind.BINARY) {

                    KotlinClassFinder kFinder = jContext.getComponents().getKotlinClassFinder ();
                    KotlinJvmBinaryClass src = KotlinClassFinderKt.findKotlinClass(kFinder, jc);

                    kFinder = jContext.getComponents().getKotlinClassFinder ();

                    String message = "Couldn't find kotlin binary class for light class created by kotlin binary file\nJavaClass: "
                            + jc + "\nClassId: " + cId + "\nfindKotlinClass(JavaClass) = " +
                            src + "\nfindKotlinClass(ClassId) = " +
                            KotlinClassFinderKt.findKotlinClass(kFinder, cId) + "\n";

                    throw new IllegalStateException(message);
                }

                FqName jName = null;
                if (jc != null)
                    jName = jc.getFqName();

                // A missing or root name gives null, and so does a class whose parent differs from
                // this package. For example, a.b.C belongs to package a.b, but a.b.c.D does not.
                if (jName == null || jName.isRoot()) {
                    return null;
                }
                FqName parent = jName.parent ();

                if (!Intrinsics.areEqual(parent, ((LazyJavaPackageScope) prevObj).n.getFqName()))
                    return null;

                // the Java class belongs directly to this package: create and report it
                jContext = (LazyJavaResolverContext) nextObj;
                LazyJavaClassDescriptor found = new LazyJavaClassDescriptor(jContext, ((LazyJavaPackageScope) prevObj).n, jc, null, 8, null);
                jContext.getComponents().getJavaClassesTracker().reportClass(found);
                return found;
            case 5:

                // write the pending store changes to the preferences
                entry = (ListEntry) arg;
                // The argument is only null-checked; the changes come from the list held in
                // firstCapture.
                Intrinsics.checkNotNullParameter(entry, "it");


                events = (ArrayList) prevObj;

                // An empty list opens no editor and writes nothing.
                if (!events.isEmpty())
                {
                    
                   Logging.logger.debug("EventStore", "Persisting " + events.size() + " changes in message store");


                   MessageStore msgObj = (MessageStore) nextObj;
                    SharedPreferences.Editor editor = msgObj.preferences.edit ();

                   for ( ListEntry entryObj : (ArrayList<ListEntry>) events)
                   {
                       // A StoredEntry is saved as serialized text under its message ID, and apply
                       // runs right after each put. A RemovedEntry deletes its key and waits for
                       // the final apply. Other entry types are skipped.
                       if ((entryObj instanceof StoredEntry))
                       {
                            StoredMessage msg =  ((StoredEntry) (entryObj)).message;

                           String msgData = msgObj.serializer.serialize (msg);

                            editor.putString (msg.message.id, msgData).apply ();
                       } else if ((entryObj instanceof RemovedEntry))
                           editor.remove (((RemovedEntry) (entryObj)).key);

                   }


                    // Clearing the captured list after the final apply keeps the next call from
                    // writing the same changes again.
                    editor.apply ();
                    events.clear();

                }

                return unit;

            case 6:
                // Looks up the qualifiers for this index in the enhancement map. When there are
                // none, it calls the function in secondCapture with the boxed index and returns
                // whatever that gives.
                int order = ((Number) arg).intValue();

                JavaTypeQualifiers returnObj = ((TypeEnhancementInfo) prevObj).getMap().get(order);


                if (returnObj == null) {
                    Integer next =  order;
                    returnObj= (JavaTypeQualifiers)((SwitchLambda)nextObj).invoke(next);
                }

                return returnObj;

            case 7:

                Throwable warn = (Throwable) arg;
                // Logs the batch's event count and the cause's localized message, then calls
                // onFailure on the captured callback.
                Intrinsics.checkNotNullParameter(warn, "it");

                events =   ((ParcelBatch) prevObj).events;

                recObj = Logging.logger;
                Object eventCount = events.size();

                // parcel sending failed: log it and ask for a retry
               ((Logger)recObj).warn("Messaging", "Parcel sending failed, scheduling a retry", warn,
                       new Pair("Event Count", eventCount),
                       new Pair("Cause", warn.getLocalizedMessage()));

                ((TaskCallback) nextObj).onFailure();

                return unit;

            case 8:
                Message message = (Message) prevObj;

                // Fills in the aggregate for a dropped message type. With 4 entries and type T the
                // text reads "Ignoring 4 messages with type T, ...", and the store's count for T
                // is added under "Pending Count".
                MetricsAggregate statObj = (MetricsAggregate) arg;

                recObj = "Ignoring " + statObj.entries.size() + " messages with type " + message.type + ", too many messages of this type are already pending";
                Intrinsics.checkNotNullParameter(recObj, "value");

                statObj.message = (String) recObj;

                statObj.putData(((MessageStore) nextObj).counts.get(message.type), "Pending Count");

                return unit;

            case 9:

                // A name missing from the entries map gives null. Otherwise the result is a
                // synthetic enum entry descriptor owned by the deserialized class that shares
                // site.lazyValue. Its annotations are built through a DispatchTask for that proto
                // entry, and it has no source element.
                Name siteName = (Name) arg;
                Intrinsics.checkNotNullParameter(siteName, "name");

                ClassScopeHolder site = (ClassScopeHolder) prevObj;

                ProtoBuf.EnumEntry entry1 = site.entries.get(siteName);
                if (entry1 == null) {

                    return dec;
                }
                DeserializedClassDescriptor desc = (DeserializedClassDescriptor) nextObj;

                StorageManager manager = desc.getC().getStorageManager();
                DeserializedAnnotations ObjAnnotation = new DeserializedAnnotations(desc.getC()
                        .getStorageManager(), new DispatchTask(desc, 12, entry1));

                return EnumEntrySyntheticClassDescriptor.create(manager, desc,
                        siteName, site.lazyValue, ObjAnnotation, SourceElement.NO_SOURCE);

            case 10:
                // Writes the string to the JsonWriter in secondCapture through the adapter's
                // delegate, cast to NonNullJsonAdapter. Because invoke cannot throw checked
                // exceptions, an IOException is rethrown as UncheckedIOException.
                String payload = (String) arg;

                Intrinsics.checkNotNullParameter(payload, "it");

                PayloadJsonAdapter adapObj = (PayloadJsonAdapter) prevObj;

                NonNullJsonAdapter<Object> brogrammerAdapter =  (NonNullJsonAdapter<Object>)
                        adapObj.delegate;

                try { brogrammerAdapter.toJson ( (JsonWriter) nextObj, payload); } catch (java.io.IOException e) { throw new java.io.UncheckedIOException(e); }

                return unit;
            case 11:

                UserIdCaptureResponseModel response =   (UserIdCaptureResponseModel)arg;
                Intrinsics.checkNotNullParameter(response, "response");

                TaskCallback task1 =  (TaskCallback) nextObj;

                // An unsuccessful response reports failure and returns before any preference is
                // written.
                if (!response.success) {
                    task1.onFailure();
                    return unit;
                }
                String userId = response.userId;
                // A missing user ID reports failure, like an unsuccessful response, and changes
                // nothing stored.
                if (userId == null) {
                    task1.onFailure();
                    return unit;
                }
                 UserIdHolder userObj =  (UserIdHolder) prevObj;

                PreferenceStore userIdPref = userObj.userIdPref;
                // The server's user ID is stored through property slot 3 before the custom ID is
                // examined, so it stays stored even when the custom ID step reports failure.
                PropertyDelegate.setValue(userIdPref, UserIdHolder.properties[3], userId);

                userId = response.customUserId;
                // A null custom ID stores an empty string. If a non-blank custom ID was stored
                // before, onFailure is called here, but the method goes on and calls onComplete at
                // the end as well.
                if (userId == null) {
                    if (!StringsKt.isBlank(userObj.customUserId ())) {
                        task1.onFailure();
                    }
                    userId = "";
                }

                StateHolder stateObj;

                PreferenceStore customUserIdPref = userObj.customUserIdPref;
                PropertyDelegate.setValue(customUserIdPref, UserIdHolder.properties[2], userId);

                stateObj = userObj.stateHolder;
                // sinkC is cleared before the new user ID state is written.
                stateObj.sinkC.clear ();


                // The state is recomputed from userObj.userId() after the writes: an empty string
                // gives EMPTY and anything else gives VALUED. The state adapter records its name.
                AutomationUserIdState state;
                if (userObj.userId ().length () == 0) {
                    state = AutomationUserIdState.EMPTY;
                } else {
                    state = AutomationUserIdState.VALUED;
                }
                Intrinsics.checkNotNullParameter(state, "state");

                stateObj.stateAdapter.write(state.name());
                task1.onComplete();

                return unit;
            case 12:
                // Maps an index to the text of a map value, using the list to find the key. With
                // list ["a", "b"] and map {b=5}, index 1 gives "5" and index 0 gives "null". An
                // index outside the list throws IndexOutOfBoundsException.
                int inputValue = ((Number) arg).intValue();
                Object mapObj = ((List) nextObj).get(inputValue);


                LinkedHashMap newMap = (LinkedHashMap) prevObj;
                String returnVal = String.valueOf(newMap.get(mapObj));

                return returnVal;
            default:
                // Delivers each in-app message in list order through the task's controller and
                // then reports completion once. An empty list only logs and completes.
                List messages = (List) arg;
                Intrinsics.checkNotNullParameter(messages, "inAppMessages");

                Logging.logger.verbose("InApp", "There is " + messages.size() + " in app message to show");


                for ( InAppMessage message2 : (List<InAppMessage>) messages) {
                    InAppMessageControllerProvider controllerProvider = ((GetInAppMessagesTask) prevObj).inAppMessageController;
                    // An unset controller makes throwUninitializedPropertyAccessException throw,
                    // so the throw null is never reached. Messages earlier in the list stay
                    // delivered, and completion is not reported.
                    if (controllerProvider == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("inAppMessageController");
                        throw null;

                    }

                    controllerProvider.getController ().deliverMessage(message2);
                }
                ((TaskCallback) nextObj).onComplete();

              return unit;
        }
    }

    /**
     * Sets caseId 13, which invoke handles in its default branch, with the task as firstCapture
     * and the callback as secondCapture.
     */
    public TaskDispatcher(final TaskCallback callback, final GetInAppMessagesTask task) {
        super(1);
        this.caseId = 13;
        this.secondCapture = callback;
        this.firstCapture = task;
    }

    /**
     * Sets caseId 7; the source argument is not stored.
     */
    public TaskDispatcher(final ParcelSource source, final ParcelBatch batch, final TaskCallback callback) {
        super(1);
        this.caseId = 7;
        this.firstCapture = batch;
        this.secondCapture = callback;
    }

    /**
     * caseId must fit what the two captures hold, because each case casts them directly to its own
     * types. Arity 1 in the super call matches Function1.
     */
    public TaskDispatcher(final Object firstCapture, final int caseId, final Object secondCapture) {
        super(1);
        this.firstCapture = firstCapture;
        this.secondCapture = secondCapture;

        this.caseId = caseId;

    }
}

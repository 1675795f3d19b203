/*
 * Holds one zero-argument function class whose integer kind picks one of many unrelated actions,
 * run with the two operands stored when the object is built. Callers build a DispatchTask with a
 * kind and operands, then call invoke later, usually from a scheduler, relay or callback. The
 * operands are cast in invoke to the types the chosen action expects. The actions include binding
 * a referrer service, running post-initialization, debouncing log items, turning FCM data into
 * parcels, storing FCM tokens, setting user attributes, forwarding to listener bridges, sending
 * WebView form data, and several Kotlin reflection descriptor lookups.
 */
package app.referrer

import app.metrix.bridge.AttributionListenerBridge
import analytics.AnalyticsComponent
import android.content.Context
import android.os.IBinder
import android.os.IInterface
import callbacks.Callback
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.b0_2
import com.google.android.gms.tasks.Task
import com.squareup.moshi.Types
import app.metrix.state.ServiceLocator
import app.payload.DeliveryMode
import push.fcm.FcmTokenStore
import push.fcm.MessagingHolder
import push.fcm.TokenState
import holders.CallbackHolder
import ids.IdGenerator
import app.inapp.InAppMessageController
import ir.dorravo.analytics.UserAttributesHolder_Provider
import ir.dorravo.attribution.AttributionData
import ir.dorravo.internal.CoreLifecycle_Provider
import ir.dorravo.internal.init.Initializer
import ir.dorravo.notification.messages.downstream.InAppMessage
import ir.dorravo.notification.messaging.ParcelParseException
import ir.dorravo.notification.messaging.TrackNotification
import ir.dorravo.notification.messaging.fcm.FcmTokenException
import ir.dorravo.notification.ui.WebViewActivity
import java.io.File
import java.lang.reflect.Type
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KTypeProjection
import kotlin.reflect.KVariance
import kotlin.reflect.jvm.internal.impl.builtins.jvm.CloneableClassScope
import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.descriptors.ClassOrPackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ClassDescriptorImpl
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaPackageFragmentProvider
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaResolverContext
import kotlin.reflect.jvm.internal.impl.load.java.lazy.computeNewDefaultTypeQualifiers
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassMemberScope
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageFragment
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaPackageScope
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaPackage
import kotlin.reflect.jvm.internal.impl.load.kotlin.computeJvmDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.storage.StorageManager
import kotlin.reflect.jvm.internal.impl.types.AbstractTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.LazyWrappedType
import kotlin.reflect.jvm.internal.impl.types.SimpleType
import kotlin.reflect.jvm.internal.impl.types.Variance
import kotlin.reflect.jvm.internal.impl.types.checker.KotlinTypeRefiner
import kotlin.reflect.jvm.internal.impl.types.checker.NewCapturedTypeConstructor
import kotlin.reflect.jvm.internal.impl.types.checker.refineTypes
import lambdas.DeferredTask
import logging.LogItem
import logging.Logger
import logging.Logging
import operators.DebounceOperator
import payloads.Payload
import r6.C_2
import r6.h0_2
import r6.i0_2
import r6.r_2
import r6.u0_2
import r6.w0_2
import relay.PublishRelay
import receivers.Receiver
import app.metrix.bridge.SessionIdListenerBridge
import app.store.AttributionRepository
import startup.StartupTask
import tasks.CapturingTask
import triggers.KeyedTrigger
import ui.UiTask
import util.PersistedValues
import util.RelayExtensions

/**
 * kind selects the action in invoke, and first and second are its operands. All three are
 * read-only public fields, so one instance always runs the same action with the same operands.
 */
class DispatchTask(
    @JvmField val first: Any?,
    @JvmField val kind: Int,
    @JvmField val second: Any?,
) : Lambda<Any?>(0), Function0<Any?> {

    /**
     * Builds a kind 2 task with the initializer as first and the context as second. The owner
     * argument is not stored anywhere.
     */
    constructor(owner: StartupTask, initializer: Initializer, context: Context) : this(initializer, 2, context)

    /**
     * Each branch casts first and second to the types its helper takes, so operands of the wrong
     * type fail with ClassCastException only when invoke runs. Any kind other than 0 to 28 falls
     * through to createCloneableDescriptor.
     */
    override fun invoke(): Any? = when (kind) {
        0 -> connectTask(first as ReferrerServiceConnection, second as IBinder?)
        1 -> builtInDefaultType(first as LazyJavaResolverContext, second as JavaAnnotationDescriptor)
        2 -> initializationTask(first as Initializer, second as Context)
        // Kinds 3 and 4 compute the same qualifiers. Kind 3 reads the annotations from a class or
        // package descriptor, and kind 4 takes the annotations directly.
        3 -> (first as LazyJavaResolverContext).computeNewDefaultTypeQualifiers((second as ClassOrPackageFragmentDescriptor).annotations)
        4 -> (first as LazyJavaResolverContext).computeNewDefaultTypeQualifiers(second as Annotations)
        5 -> buildPackageFragment(first as LazyJavaPackageFragmentProvider, second as JavaPackage)
        6 -> aggregateLogItem(first as LogItem, second as Logger)
        7 -> resolveJavaConstructors(first as LazyJavaClassMemberScope, second as LazyJavaResolverContext)
        8 -> knownClassNames(first as LazyJavaResolverContext, second as LazyJavaPackageScope)
        9 -> resolvePreferencesFile(first as Context)
        // second is passed uncast here because assertOnOwnerThread casts it only when it has to
        // throw.
        10 -> assertOnOwnerThread(first as Thread, second)
        11 -> loadTypeAnnotations(first as TypeDeserializer, second as ProtoBuf.Type)
        12 -> loadEnumEntryAnnotations(first as DeserializedClassDescriptor, second as ProtoBuf.EnumEntry)
        13 -> (first as W6.a_2).a.refineTypes((second as AbstractTypeConstructor).supertypes)
        14 -> refineWithType(first as KotlinTypeRefiner, second as LazyWrappedType)
        15 -> trackImpression(first as InAppMessageController, second as InAppMessage)
        16 -> refineSupertypes(first as NewCapturedTypeConstructor, second as KotlinTypeRefiner)
        17 -> processFcmMessage(first as MessagingHolder, second as Map<*, *>)
        18 -> onFcmTokenReceived(first as Task<*>, second as FcmTokenStore)
        19 -> applyCustomAttributeKey(first as String, second as Any)
        20 -> forwardSessionId(first as SessionIdListenerBridge, second as String)
        21 -> forwardAttribution(first as AttributionListenerBridge, second as AttributionRepository)
        22 -> sendFormData(first as WebViewActivity, second as String?)
        23 -> deliverDispatch(first as CallbackHolder, second as Payload)
        24 -> supertypeJavaType(first as KotlinType, second as r_2)
        25 -> getFunctionWithSignature(first as C_2, second as String)
        26 -> typeArguments(first as i0_2, second as Function0<*>?)
        27 -> annotationToString(first as Class<*>, second as Map<*, *>)
        28 -> triggerCallback(first as KeyedTrigger, second as String?)
        else -> createCloneableDescriptor(first as JvmBuiltInClassDescriptorFactory, second as StorageManager)
    }

    /**
     * Resolves the service for a freshly bound binder and then notifies the connection. A null
     * binder leaves the service null, and the callback still runs, so the waiting side learns of
     * the failure as well as of success.
     */
    private fun connectTask(
        connection: ReferrerServiceConnection,
        binder: IBinder?,
    ) {
        var service: ReferrerService? = null
        if (binder != null) {
            // Avoid wrapping a local in-process stub in a proxy.
            val localInterface: IInterface? = binder.queryLocalInterface("com.farsitel.bazaar.referrerprovider.ReferrerProviderService")
            service = if (localInterface is ReferrerServiceStub) {
                localInterface
            } else {
                ReferrerServiceProxy(binder)
            }
        }
        // The service is stored before the callback runs, so code inside the callback already sees
        // the new value, or null.
        connection.service = service
        connection.callback.invoke()
    }

    /**
     * Finds the module's built-in class whose fully qualified name equals the annotation's name,
     * and returns that class's default type.
     */
    private fun builtInDefaultType(
        context: LazyJavaResolverContext,
        annotation: JavaAnnotationDescriptor,
    ): SimpleType = context.module.builtIns.getBuiltInClassByFqName(annotation.fqName).defaultType

    /**
     * Raises sinkA before post-initialization and sinkB after it, so listeners can tell the two
     * phases apart. If postInitializeComponents throws, sinkB is not raised and the completion
     * message is not logged.
     */
    private fun initializationTask(
        initializer: Initializer,
        context: Context,
    ) {
        CoreLifecycle_Provider.get_2().sinkA.raise()
        val logger = Logging.logger
        logger.trace("Initialization", "Starting post initialization")
        initializer.postInitializeComponents(context)
        logger.info("Initialization", "Metrix initialization complete")
        CoreLifecycle_Provider.get_2().sinkB.raise()
    }

    private fun buildPackageFragment(
        provider: LazyJavaPackageFragmentProvider,
        javaPackage: JavaPackage,
    ): LazyJavaPackageFragment = LazyJavaPackageFragment(provider.a, javaPackage)

    @Suppress("UNCHECKED_CAST")
    private fun aggregateLogItem(
        item: LogItem,
        logger: Logger,
    ) {
        val key = item.aggregationKey
        val delay = item.aggregationTime
        if (key != null && delay != null) {
            val items = logger.aggregatedItems
            // The list is created only for the first item of a key. Later items append to it until
            // it is flushed elsewhere.
            if (!logger.aggregatedItems.containsKey(key)) {
                items[key] = ArrayList<LogItem>()
            }
            val pending = items[key] as MutableList<LogItem>?
            pending?.add(item)
            val relays = logger.aggregationRelays
            // The relay and its subscription are made only once per key. A later item with a
            // different aggregationTime still uses the first item's delay, and the CapturingTask
            // keeps the item that created the relay.
            if (!relays.containsKey(key)) {
                // Items sharing a key are flushed once no new one arrived within the delay.
                val relay = PublishRelay()
                relay.addOperator(DebounceOperator(delay, TimeUnit.MILLISECONDS))
                RelayExtensions.subscribe(relay, arrayOf<String>(), CapturingTask(logger, key, item, 1))
                relays[key] = relay
            }
            val relay = relays[key] as PublishRelay?
            relay?.accept(true)
        }
    }

    /**
     * Collects the constructor descriptors of a Java class. It resolves each declared constructor,
     * may add a record's implicit constructor, lets the synthetic parts provider add generated
     * ones, and falls back to a default constructor only when the list is still empty. The
     * signatures are enhanced last.
     */
    private fun resolveJavaConstructors(
        scope: LazyJavaClassMemberScope,
        context: LazyJavaResolverContext,
    ): List<ClassConstructorDescriptor> {
        val constructors = scope.n.constructors
        val result = ArrayList<ClassConstructorDescriptor>(constructors.size)
        for (constructor in constructors) {
            result.add(LazyJavaClassMemberScope.`_access$resolveConstructor`(scope, constructor))
        }
        if (scope.n.isRecord) {
            val recordConstructor = LazyJavaClassMemberScope.`_access$createDefaultRecordConstructor`(scope)
            // Compared without the name, so only parameter and return types count. A record whose
            // declared constructor has the descriptor (Ljava/lang/String;I)V suppresses the
            // implicit one with that same descriptor.
            val recordDescriptor = recordConstructor.computeJvmDescriptor(withName = false)
            // The implicit record constructor is only added when no declared one has the same signature.
            if (result.none { it.computeJvmDescriptor(withName = false) == recordDescriptor }) {
                result.add(recordConstructor)
                context.components.javaResolverCache.recordConstructor(scope.n, recordConstructor)
            }
        }
        // Runs before the empty check. A constructor generated here therefore stops the default
        // constructor from being added.
        context.components.syntheticPartsProvider.generateConstructors(scope.m, result)
        return context.components.signatureEnhancement.enhanceSignatures(
            context,
            if (result.isEmpty()) listOfNotNull(LazyJavaClassMemberScope.`_access$createDefaultConstructor`(scope)) else result,
        ).toList()
    }

    /**
     * Asks the finder for the class names it knows in the fully qualified package of the scope.
     */
    private fun knownClassNames(
        context: LazyJavaResolverContext,
        scope: LazyJavaPackageScope,
    ) = context.components.finder.knownClassNamesInPackage(scope.n.fqName)

    /**
     * Builds the path filesDir/datastore/FlutterSharedPreferences.preferences_pb under the
     * application context. The file is neither created nor checked for existence.
     */
    private fun resolvePreferencesFile(
        context: Context,
    ): File {
        val fileName = "FlutterSharedPreferences" + ".preferences_pb"
        return File(context.applicationContext.filesDir, "datastore/" + fileName)
    }

    /**
     * Throws the error prepared by the caller when it runs on any thread other than owner. Because
     * the AssertionError was built earlier, its stack trace points to where it was created, not to
     * this check.
     */
    private fun assertOnOwnerThread(
        owner: Thread,
        failure: Any?,
    ) {
        if (Thread.currentThread() != owner) {
            throw failure as AssertionError
        }
    }

    /**
     * Loads the annotations of a serialized type, using the loader and the name resolver from the
     * same deserializer context.
     */
    private fun loadTypeAnnotations(
        deserializer: TypeDeserializer,
        proto: ProtoBuf.Type,
    ): Any? {
        val loader = deserializer.a.components.annotationAndConstantLoader
        val nameResolver = deserializer.a.nameResolver
        return loader.loadTypeAnnotations(proto, nameResolver)
    }

    /**
     * Loads the annotations of one enum entry in the context of its class and copies the result
     * into a list.
     */
    private fun loadEnumEntryAnnotations(
        descriptor: DeserializedClassDescriptor,
        proto: ProtoBuf.EnumEntry,
    ): List<Any?> = descriptor.c.components.annotationAndConstantLoader
        .loadEnumEntryAnnotations(descriptor.`getThisAsProtoContainer$deserialization`(), proto)
        .toList()

    /**
     * Invokes the wrapped type's stored function to get the underlying type, then hands that type
     * to the refiner.
     */
    private fun refineWithType(
        refiner: KotlinTypeRefiner,
        wrappedType: LazyWrappedType,
    ): KotlinType {
        val type = wrappedType.U.invoke() as KotlinType
        return refiner.refineType(type)
    }

    /**
     * Only queues the message on the controller. Nothing is shown or tracked until other code
     * reads pendingMessages.
     */
    private fun trackImpression(
        controller: InAppMessageController,
        message: InAppMessage,
    ) {
        controller.pendingMessages.add(message)
    }

    /**
     * Refines each supertype with the given refiner and keeps the original order.
     */
    private fun refineSupertypes(
        constructor: NewCapturedTypeConstructor,
        refiner: KotlinTypeRefiner,
    ): List<Any?> = constructor.supertypes.map { it.refine_2(refiner) }

    /**
     * Turns raw FCM data into a parcel and dispatches its messages. Values under t<number> keys
     * are parsed from JSON. When a "type" key exists, the plain keys are regrouped. A track_id is
     * then ensured, the map is written back to JSON and parsed as a parcel, and each downstream
     * message is passed to the dispatcher's consumer.
     */
    private fun processFcmMessage(
        holder: MessagingHolder,
        message: Map<*, *>,
    ) {
        val handler = holder.handler
        val messageId = message["google.message_id"] as String?
        if (messageId == null) {
            // A missing id is only logged. Processing goes on, and later a generated id replaces
            // the FCMID_ one.
            Logging.logger.info("Messaging", "incoming fcm notification message has no id")
        }
        val anyAdapter = handler.anyAdapter.value
        // Values under "t<number>" keys carry JSON text.
        val pattern = Pattern.compile("t\\d+")
        val parsed = message.mapValues { entry ->
            if (pattern.matcher(entry.key as CharSequence).matches()) {
                // A null parse result keeps the original string, so a value is never replaced by
                // null.
                anyAdapter.fromJson(entry.value as String) ?: entry.value
            } else {
                entry.value
            }
        }
        var payload: Map<Any?, Any?> = parsed
        val groupAdapter = handler.anyAdapter.value
        if (parsed.keys.contains("type")) {
            // Plain keys are grouped into a map stored under "t" + type.
            val typePattern = Pattern.compile("t\\d+")
            val data = HashMap<Any?, Any?>()
            val grouped = HashMap<Any?, Any?>()
            for (entry in parsed.entries) {
                val key = entry.key as String
                var value = entry.value
                // For example, with {"type":"5","title":"hi","t1":"{...}","message_id":"m"},
                // "title" goes to data while "t1" and "message_id" stay at the top level, giving
                // {"t1":…,"message_id":"m","t5":{"title":"hi"}}.
                if (!typePattern.matcher(key).matches() && key != "message_id" && key != "type") {
                    if (value is String) {
                        try {
                            value = groupAdapter.fromJson(value) ?: throw NullPointerException()
                        } catch (e: Exception) {
                            // Strings that are no JSON are kept as they are.
                        }
                        data[key] = value
                    } else {
                        data[key] = value
                    }
                } else if (key != "type") {
                    grouped[key] = value
                }
            }
            // The key is "t" joined with the type's string form, so a type of 5 gives "t5" and a
            // null type gives "tnull".
            grouped["t" + parsed["type"]] = data
            payload = grouped
        }
        val trackId = if (messageId == null) null else "FCMID_" + messageId
        // The check runs after regrouping. A track_id sent as a plain key with a type present has
        // already moved into the inner map, so a new top-level one is added. The new value is
        // "FCMID_" plus the FCM id, or a generated 12-character id when there is no FCM id.
        if (!payload.containsKey("track_id")) {
            val withTrackId = HashMap(payload)
            withTrackId["track_id"] = trackId ?: IdGenerator.generate(12)
            payload = withTrackId
        }
        // The regrouped map is written back to JSON so the parcel adapter can parse it like any
        // other parcel text.
        val parcelJson = handler.anyAdapter.value.toJson(payload)
        val logger = Logging.logger
        logger.debug(
            "Messaging", "FCM", "FCM Parcel Received",
            "Parcel" to parcelJson,
            "FCM Id" to messageId,
            "Sent Time" to message["google.sent_time"],
        )
        val parcel = try {
            // A null result is turned into NullPointerException so that it is logged through its
            // own catch. Both failures end with a null parcel, and then nothing is dispatched.
            handler.parcelAdapter.value.fromJson(parcelJson) ?: throw NullPointerException()
        } catch (e: ParcelParseException) {
            Logging.logger.error(
                "Messaging", "FCM", "Could not parse received downstream parcel", e,
                "Courier" to "FCM", "Parcel" to parcelJson,
            )
            null
        } catch (e: NullPointerException) {
            Logging.logger.error(
                "Messaging", "FCM", "Downstream Parcel parsing returned null", e,
                "Courier" to "FCM", "Message" to parcelJson,
            )
            null
        }
        if (parcel != null) {
            val dispatcher = handler.dispatcher
            // Messages go to the consumer one at a time, in parcel order.
            for (downstream in parcel.messages) {
                dispatcher.consumer.accept(downstream)
            }
        }
    }

    /**
     * Handles a finished token request. A failed task is reported as FcmTokenException. A null
     * token only logs a warning. A token equal to the stored one changes nothing. Only a new token
     * is logged with the old one and stored with state GENERATED.
     */
    private fun onFcmTokenReceived(
        task: Task<*>,
        tokenStore: FcmTokenStore,
    ) {
        if (task.exception != null) {
            val logger = Logging.logger
            val error = task.exception
            logger.reportError("FCM", FcmTokenException("Error receiving FCM token", error))
        } else {
            // The result is read only after the exception check, because Task.getResult throws for
            // a task that failed.
            val token = task.result as String?
            if (token == null) {
                Logging.logger.warn("FCM", "Null token received from FCM")
            } else if (tokenStore.token != token) {
                val logger = Logging.logger
                logger.info("FCM", "New FCM token received", "Token" to token, "Old Token" to tokenStore.token)
                tokenStore.setToken(TokenState.GENERATED, token)
            }
        }
    }

    /**
     * Sets one custom user attribute. When the analytics component is missing, this is reported
     * unless the service locator suppresses errors, and no attribute is set.
     */
    private fun applyCustomAttributeKey(
        key: String,
        value: Any,
    ) {
        val errorMessage = "Unable to set custom user attribute with key " + key
        val component = ServiceLocator.get(AnalyticsComponent::class.java)
        if (component == null && !ServiceLocator.suppressErrors) {
            b0_2.o(
                "Unable to obtain the Metrix analytics component. This probably means Metrix initialization has failed.",
                "Metrix", errorMessage,
            )
        }
        if (component != null) {
            val holder = UserAttributesHolder_Provider.get_2()
            if (holder != null) {
                // Only a changed value is written and signalled through holder.changes.
                if (holder.currentUser().attributes[key] != value) {
                    holder.currentUser().attributes[key] = value
                    holder.changes.accept(true)
                }
            }
        }
    }

    /**
     * Passes the session id to the bridge's listener. When no listener is set, the id is dropped.
     */
    private fun forwardSessionId(
        bridge: SessionIdListenerBridge,
        sessionId: String,
    ) {
        val sink = bridge.listener
        sink?.send(sessionId)
    }

    /**
     * Reads the stored attribution through the repository's second delegated property and sends it
     * as a six-entry string map. Each null field is replaced by an empty string, so the listener
     * always gets all six keys. The status is sent as its enum name.
     */
    private fun forwardAttribution(
        bridge: AttributionListenerBridge,
        attribution: AttributionRepository,
    ) {
        val property = AttributionRepository.properties[1]
        val delegate = attribution.attributionStore
        val data = PersistedValues.read(delegate, property) as AttributionData
        val values = mapOf(
            "acquisitionAd" to (data.a ?: ""),
            "acquisitionAdSet" to (data.b ?: ""),
            "acquisitionCampaign" to (data.c ?: ""),
            "acquisitionSource" to (data.d ?: ""),
            "acquisitionSubId" to (data.e ?: ""),
            "attributionStatus" to (data.f?.name ?: ""),
        )
        val sink = bridge.listener
        sink?.send(values)
    }

    @Suppress("UNCHECKED_CAST")
    private fun sendFormData(
        activity: WebViewActivity,
        json: String?,
    ) {
        try {
            val mapper = activity.S
            val data = mapper.adapter<Any>(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java)).fromJson(json) as Map<String, String>?
            val id = activity.U
            if (id != null) {
                val sender = activity.T
                val notification = TrackNotification("UserInputData", id, data)
                sender.courier.send(notification, DeliveryMode.WHENEVER, false)
            }
            activity.runOnUiThread(UiTask(6, activity))
        } catch (e: Exception) {
            Logging.logger.logError("Notification", "Error in sending WebView form message", e)
        }
    }

    /**
     * Hands the payload to the holder's target, which must be a Receiver or the cast throws.
     */
    private fun deliverDispatch(
        holder: CallbackHolder,
        payload: Payload,
    ) {
        (holder.target as Receiver).receive(payload)
    }

    /**
     * Finds the generic Java reflection type for one Kotlin supertype of the owner's class. A
     * matching superclass returns genericSuperclass. Otherwise the index of the class in
     * interfaces selects the same entry in genericInterfaces, since Java reflection lists both
     * arrays in the same declaration order.
     */
    private fun supertypeJavaType(
        supertype: KotlinType,
        owner: r_2,
    ): Type {
        val descriptor = supertype.constructor.declarationDescriptor
        if (descriptor !is ClassDescriptor) {
            throw T5.i("Supertype not a class: $descriptor")
        }
        val superClass = w0_2.g(descriptor)
            ?: throw T5.i("Unsupported superclass of " + owner.T + ": " + descriptor)
        val isSuperclass = owner.T.m.U.superclass == superClass
        val data = owner.T
        return if (isSuperclass) {
            data.m.U.genericSuperclass
        } else {
            val interfaces = data.m.U.interfaces
            val index = interfaces.indexOf(superClass)
            if (index < 0) {
                throw T5.i("No superclass of " + data + " in Java reflection for " + descriptor)
            }
            data.m.U.genericInterfaces[index]
        }
    }

    /**
     * Picks the single member whose JVM signature equals function.W. The name "<init>" reads
     * container.f(), and any other name reads container.g with that identifier. No match, or more
     * than one match, throws with the candidate list, or with " no members found" when there are
     * no candidates at all.
     */
    private fun getFunctionWithSignature(
        function: C_2,
        name: String,
    ): FunctionDescriptor {
        val container = function.V
        val signature = function.W
        val members: Collection<FunctionDescriptor> = if (name == "<init>") {
            container.f().toList()
        } else {
            container.g(Name.identifier(name))
        }
        val matching = ArrayList<FunctionDescriptor>()
        for (member in members) {
            if (u0_2.c(member).e() == signature) {
                matching.add(member)
            }
        }
        if (matching.size != 1) {
            val found = members.joinToString("\n", transform = r6.d_2.V)
            throw T5.i(
                StringBuilder("Function '").append(name).append("' (JVM signature: ").append(signature)
                    .append(") not resolved in ").append(container).append(':')
                    .append(if (found.length == 0) " no members found" else "\n" + found).toString()
            )
        }
        return matching.single()
    }

    /**
     * Builds reflection projections for the type's arguments. Star projections become
     * KTypeProjection.STAR, and every other variance maps one-to-one to KVariance. The Java type
     * arguments are computed lazily, at most once per published value, and only when an h0_2 built
     * for an argument needs them. With no computeJavaType, the argument types get no Java type
     * supplier.
     */
    private fun typeArguments(
        type: i0_2,
        computeJavaType: Function0<*>?,
    ): List<KTypeProjection> {
        val arguments = type.c.arguments
        if (arguments.isEmpty()) {
            return emptyList()
        }
        val javaTypeArguments = lazy(LazyThreadSafetyMode.PUBLICATION, DeferredTask(27, type))
        return arguments.mapIndexed { index, projection ->
            if (projection.isStarProjection) {
                KTypeProjection.STAR
            } else {
                val argumentType = i0_2(
                    projection.type,
                    if (computeJavaType == null) null else h0_2(index, type, javaTypeArguments),
                )
                when (projection.projectionKind) {
                    Variance.INVARIANT -> KTypeProjection(KVariance.INVARIANT, argumentType)
                    Variance.IN_VARIANCE -> KTypeProjection(KVariance.IN, argumentType)
                    Variance.OUT_VARIANCE -> KTypeProjection(KVariance.OUT, argumentType)
                }
            }
        }
    }

    private fun annotationToString(
        annotationClass: Class<*>,
        values: Map<*, *>,
    ): String = buildString {
        append('@')
        append(annotationClass.canonicalName)
        values.entries.joinTo(this, ", ", "(", ")", transform = s6.f_2.S)
    }

    /**
     * Runs the trigger's callback only when the given key equals the trigger's key. A null key
     * never matches, and a missing callback is skipped.
     */
    private fun triggerCallback(
        trigger: KeyedTrigger,
        key: String?,
    ) {
        if ((trigger.key as String) == key) {
            val callback = trigger.callback as Callback?
            callback?.invoke()
        }
    }

    /**
     * Builds an abstract interface descriptor named JvmBuiltInClassDescriptorFactory.f, with Any
     * as its only supertype and no source. The descriptor has to exist before initialize, because
     * its CloneableClassScope is built around it. It gets no constructors and no primary
     * constructor.
     */
    private fun createCloneableDescriptor(
        factory: JvmBuiltInClassDescriptorFactory,
        storageManager: StorageManager,
    ): ClassDescriptorImpl {
        val containingDeclaration = factory.b.invoke(factory.a) as DeclarationDescriptor
        val descriptor = ClassDescriptorImpl(
            containingDeclaration,
            JvmBuiltInClassDescriptorFactory.f,
            Modality.ABSTRACT,
            ClassKind.INTERFACE,
            listOf(factory.a.builtIns.anyType),
            SourceElement.NO_SOURCE,
            false,
            storageManager,
        )
        descriptor.initialize(CloneableClassScope(storageManager, descriptor), emptySet(), null)
        return descriptor
    }
}

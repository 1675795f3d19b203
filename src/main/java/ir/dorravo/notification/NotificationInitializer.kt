/*
 * Starts the notification module and supplies the static functions that its message pipeline
 * calls. initialize builds a new module component, registers it in the ServiceLocator and makes
 * sure the default channel exists. It then wires boot re-arming, the foreground badge reset,
 * configuration and activity callbacks, and the in-app and FCM parts. The companion functions keep
 * no state; each receives the component or dispatcher it works on. e decides for each message
 * whether to drop, schedule or show it. d builds a Notification through BuildSteps, whose failed
 * steps either block the build or are skipped, as the dispatcher's error handler decides.
 */
package ir.dorravo.notification

import action.NotificationAction
import android.app.Application
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.graphics.BitmapFactory
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Build
import app.collect.BadgeUpdater
import app.collect.PendingIntentFlags
import app.collect.TimeProvider
import app.inapp.InAppMessageComponents
import app.inapp.InitCachedMessagesLambda
import app.metrix.notification.ConfigurationChangeListener
import app.metrix.notification.NotificationFilter
import app.metrix.notification.NotificationStartAction
import app.metrix.state.ServiceLocator
import app.platform.CallbackDispatcher
import app.runtime.CallbackFunction
import com.project.android.skenas.R
import component.NotificationComponent as ModuleComponent
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.schedulers.Schedulers
import ir.dorravo.notification.di.CoreLifecycle_Provider
import ir.dorravo.notification.di.TaskScheduler_Provider
import ir.dorravo.notification.inapp.InAppMessageControllerFactory_Provider
import ir.dorravo.notification.messages.downstream.NotificationMessage
import ir.dorravo.notification.messaging.fcm.FcmTokenManager_Provider
import ir.dorravo.notification.messages.downstream.NotificationMessageJsonAdapter
import ir.dorravo.notification.push.DuplicateNotificationError
import ir.dorravo.notification.push.NotificationController_Provider
import ir.dorravo.notification.push.NotificationStorage_Provider
import ir.dorravo.notification.ui.NotificationActionActivity
import logging.Logging
import notification.NotificationCallable
import notification.NotificationComponent
import notification.NotificationDispatcher
import notification.NotificationKey
import notification.NotificationMessageHandler
import notification.NotificationStatus
import notification.SoundPlayer
import sound.SoundSource
import receiver.ReceiverAction
import java.io.File
import java.util.Date

/**
 * Starts the notification module ([initialize]) and holds the bodies of the pipeline's callbacks
 * (NotificationInitCallable, NotificationFilter, NotificationMapper, app.tasks.CallbackDispatcher):
 * [i]/[b] read the notification storage, [j] tells a new message from one already scheduled,
 * [g]/[a] follow the app coming to the foreground (badge reset), [e] is the per-message dispatch
 * step and [d] builds the Notification of a message.
 */
class NotificationInitializer {
    /** The module's registration; set by [initialize]. */
    lateinit var notificationComponent: ModuleComponent

    /**
     * Registers the module and wires it: the process-lifecycle observer, the downstream message
     * subscriptions, the boot re-arming of scheduled notifications, the badge reset on foreground,
     * configuration changes, in-app activity callbacks and cached in-app messages, and the FCM
     * token manager. Runs on the main thread (lifecycle observers are added there).
     */
    fun initialize(context: Context) {
        // The application context is not tied to any activity, so the subscriptions and callbacks
        // below can keep it.
        val appContext = context.applicationContext
        // notificationComponent is lateinit, so reading it before this assignment throws
        // UninitializedPropertyAccessException; each call to initialize replaces it.
        notificationComponent = ModuleComponent()
        ServiceLocator.register(ModuleComponent::class.java, notificationComponent)
        // This runs before any subscription starts, so the default channel exists before a message
        // can be built; the CHANNEL_ID build step checks it again.
        createDefaultChannel(appContext)

        NotificationStartAction(this, 0).invoke()
        NotificationStartAction(this, 1).invoke()

        val dispatcher = NotificationController_Provider.get()
        val storage = NotificationStorage_Provider.get()
        // rearm wraps the dispatcher, and each boot signal is passed to it unchanged.
        val rearm = CallbackFunction(3, dispatcher)
        // In RxJava an error ends this subscription after it is logged, so later boot signals are
        // no longer handled.
        ReceiverAction.bootSignals.subscribe({ rearm.invoke(it) }, { logError("Re-arming scheduled notifications failed", it) })

        val badgeReset = NotificationFilter(storage, 0)
        val badgeCount = NotificationFilter(storage, 1)
        // For each state the reset filter runs before the count filter, and the count is then
        // pushed to the launcher badge. The count filter must return an Int; otherwise the cast
        // throws and the error handler logs it.
        dispatcher.lifecycle.foregroundState.subscribe({ state ->
            badgeReset.apply(state)
            BadgeUpdater.setBadge(appContext, badgeCount.apply(state) as Int)
        }, { logError("Following the app's foreground state failed", it) })

        appContext.registerComponentCallbacks(ConfigurationChangeListener(this))
        (appContext as? Application)?.registerActivityLifecycleCallbacks(ActivityLifecycle_Provider.getInstance())
        InitCachedMessagesLambda(
            InAppMessageComponents(InAppMessageControllerFactory_Provider.get(), CoreLifecycle_Provider.get(), TaskScheduler_Provider.get()), 1
        ).invoke()
        FcmTokenManager_Provider.get().start()
        Logging.logger.info("Notification", "Notification module initialized")
    }

    companion object {
        /** Default channel of notifications whose message names none. */
        const val DEFAULT_CHANNEL_ID = "dorravo_notifications"

        /** The scheduled notifications kept in the storage. */
        @JvmStatic
        fun i(component: NotificationComponent): Any = component.messages.values.toList()

        /** The launcher badge count kept in the storage. */
        @JvmStatic
        fun b(component: NotificationComponent): Any = component.current()

        /** True for a message that is not already kept as a scheduled notification. */
        @JvmStatic
        fun j(component: NotificationComponent, message: NotificationMessage): Boolean =
            !component.messages.containsKey(PendingIntentFlags.wrapperId(message.messageId))

        /** The app came to the foreground (true): the badge count starts again from zero. */
        @JvmStatic
        fun g(component: NotificationComponent, foreground: Boolean): Any {
            // Only a foreground state writes the count. A background state leaves the stored count
            // as it is.
            if (foreground) component.update(0)
            // Unit is returned so that callers which expect a value always get one.
            return Unit
        }

        /** The badge count to show for the app's foreground state. */
        @JvmStatic
        fun a(component: NotificationComponent, foreground: Boolean): Any =
            if (foreground) 0 else component.current()

        /**
         * The dispatch step of one message: dropped when notifications are off or it was shown
         * already, kept and armed when due later, otherwise built and shown now.
         */
        @JvmStatic
        fun e(component: NotificationComponent, dispatcher: NotificationDispatcher, message: NotificationMessage): Any {
            // This is checked first: while notifications are off, even a message scheduled for
            // later is dropped.
            if (!dispatcher.settings.isNotificationEnabled()) {
                Logging.logger.info("Notification", "Notifications are disabled, message dropped", "Message Id" to message.messageId)
                return Completable.complete()
            }
            // A message with a recorded status of 2 stops here with a completed stream. The
            // duplicate is only logged as a warning and never reaches the subscriber as an error.
            if (dispatcher.messageStatuses[message.messageId] == 2) {
                Logging.logger.warn("Notification", "Notification already shown",
                    DuplicateNotificationError("Duplicate notification message", null), "Message Id" to message.messageId)
                return Completable.complete()
            }
            val due = message.scheduledTime
            // A missing time, or one that is now or already past, falls through to an immediate
            // show. Only a time strictly after now leads to scheduling.
            if (due != null && due.after(Date())) {
                // j checks the same wrapper id that schedule stores the message under, so a second
                // delivery of a message that is already scheduled stops here.
                if (!j(component, message)) {
                    Logging.logger.debug("Notification", "Notification already scheduled", "Message Id" to message.messageId)
                    return Completable.complete()
                }
                component.schedule(PendingIntentFlags.wrapperId(message.messageId), message)
                // SCHEDULED is reported only when the built work completes. An error from
                // buildWork skips the report and reaches the subscriber.
                return dispatcher.buildWork(message)
                    .doOnComplete { dispatcher.statusReporter.report(message, NotificationStatus.SCHEDULED) }
            }
            // fromAction delays handle until the Completable is subscribed, and any exception
            // thrown by handle becomes the stream's error.
            return Completable.fromAction { dispatcher.handle(message) }
        }

        /**
         * Builds the Notification of a message: fetches its media, makes the builder and runs each
         * build step. A failed step is recorded; while it has attempts left the build fails with a
         * NotificationBuildException listing the failed steps, after that the step is skipped.
         */
        @JvmStatic
        fun d(dispatcher: NotificationDispatcher, message: NotificationMessage): Any =
            Single.defer {
                // The handler returns the message's media URLs, which may include nulls;
                // filterNotNull keeps only the URLs that are present.
                @Suppress("UNCHECKED_CAST")
                val urls = (NotificationMessageHandler(message, dispatcher, 1).apply_2(message) as List<String?>).filterNotNull()
                // Downloads run one after another, synchronously, inside the deferred block. A
                // failure is only logged, and the build step that needs that file fails later in
                // downloaded().
                for (url in urls) {
                    try {
                        dispatcher.fileDownloader.download(url)
                    } catch (e: Exception) {
                        Logging.logger.warn("Notification", "Downloading notification media failed", e, "Url" to url)
                    }
                }
                // Single.defer runs this whole block again for each subscription, so every attempt
                // downloads again and starts with an empty errors list.
                val steps = BuildSteps(dispatcher, message)
                val builder = NotificationCallable(0, dispatcher.contextProvider).call() as Notification.Builder
                // Every step runs even after an earlier one fails, so errors holds all the failed
                // steps of this attempt when it is handed on below.
                steps.run(builder)
                @Suppress("UNCHECKED_CAST")
                CallbackDispatcher(builder, null).apply_2(steps.errors) as SingleSource<Notification.Builder>
            }.map { it.build() }

        /**
         * Plays a shown notification's downloaded custom sound (Android 8+, where a notification
         * cannot carry its own sound), stopped after "notif_max_sound_duration" seconds when set.
         */
        @JvmStatic
        fun playSound(dispatcher: NotificationDispatcher, message: NotificationMessage) {
            // Each check below returns silently: no sound URL, Android before 8, custom sound
            // turned off, a sound the resolver does not recognise, or a file that is not
            // downloaded.
            val sound = message.soundUrl ?: return
            if (Build.VERSION.SDK_INT < 26 || !dispatcher.settings.isCustomSoundEnabled()) return
            if (utils.SoundResolver.resolve(dispatcher.context, sound) == null) return
            val file = dispatcher.fileDownloader.fileFor(sound)
            if (!file.exists()) return
            val maxSeconds = (dispatcher.storage.property("notif_max_sound_duration").get() as Number).toLong()
            val mediaPlayer = MediaPlayer()
            // Releasing the MediaPlayer when playback ends frees its native resources.
            mediaPlayer.setOnCompletionListener { it.release() }
            // The stored limit is in seconds and is converted to milliseconds; for example, 5
            // becomes 5 * 1000 = 5000 ms.
            val player = SoundPlayer(SoundSource(file.path, TimeProvider.toDuration(maxSeconds * 1000)), mediaPlayer)
            // run() starts only after prepare signals completion, and only when maxSeconds is zero
            // or more. A failure during prepare is logged.
            Completable.create { emitter -> player.prepare(j4.a_2(emitter)) }
                .subscribe({ if (maxSeconds >= 0) player.run() }, { logError("Playing notification sound failed", it) })
        }

        private fun createDefaultChannel(context: Context) {
            // Notification channels exist only from Android 8 (API 26); on older versions this
            // does nothing.
            if (Build.VERSION.SDK_INT >= 26) {
                val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                // The channel is created only when missing, so repeated calls, including the one
                // from the CHANNEL_ID step, create it at most once.
                if (manager.getNotificationChannel(DEFAULT_CHANNEL_ID) == null) {
                    manager.createNotificationChannel(
                        NotificationChannel(DEFAULT_CHANNEL_ID, "Notifications", NotificationManager.IMPORTANCE_DEFAULT)
                    )
                }
            }
        }

        private fun logError(message: String, error: Throwable) {
            Logging.logger.error("Notification", message, error)
        }
    }

    /** The build steps of one message; failures of steps with attempts left gather in [errors]. */
    private class BuildSteps(val dispatcher: NotificationDispatcher, val message: NotificationMessage) {
        /**
         * step() fills this list with failures that still have attempts left; d reads it after
         * run() returns.
         */
        val errors = ArrayList<Throwable>()
        private val context = dispatcher.context

        fun run(builder: Notification.Builder) {
            // Below Android 8 the channel id is worked out but never applied, so this step cannot
            // fail there.
            step(NotificationKey.CHANNEL_ID) {
                val channelId = message.channelId ?: DEFAULT_CHANNEL_ID
                if (Build.VERSION.SDK_INT >= 26) {
                    createDefaultChannel(context)
                    val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    // A message that names a channel the app has not created fails this step. Only
                    // the default channel is created here.
                    checkNotNull(manager.getNotificationChannel(channelId)) { "No notification channel $channelId" }
                    builder.setChannelId(channelId)
                }
            }
            step(NotificationKey.SMALL_ICON) {
                // getIdentifier returns 0 for an unknown name, and a missing smallIcon also maps
                // to 0, so both fall back to the SDK's default icon.
                val named = message.smallIcon?.let { context.resources.getIdentifier(it, "drawable", context.packageName) } ?: 0
                builder.setSmallIcon(if (named != 0) named else R.drawable.dorravo_notification_small)
            }
            step(NotificationKey.CONTENT) {
                builder.setContentTitle(message.title)
                builder.setContentText(message.content)
                if (message.summary != null) builder.setSubText(message.summary)
            }
            step(NotificationKey.TICKER) { if (message.ticker != null) builder.setTicker(message.ticker) }
            step(NotificationKey.ICON) {
                // bitmap() throws when the file was not downloaded or cannot be decoded, and that
                // fails only this step.
                message.iconUrl?.let { builder.setLargeIcon(bitmap(it)) }
            }
            // The expanded title and summary fall back to the collapsed title and content when the
            // message gives none.
            step(NotificationKey.IMAGE) {
                message.imageUrl?.let {
                    builder.setStyle(
                        Notification.BigPictureStyle().bigPicture(bitmap(it))
                            .setBigContentTitle(message.bigTitle ?: message.title)
                            .setSummaryText(message.bigContent ?: message.content)
                    )
                }
            }
            step(NotificationKey.BIG_CONTENT) {
                // This step is skipped when an image is present, so its later setStyle call never
                // replaces the big-picture style set above.
                if (message.imageUrl == null && message.bigContent != null) {
                    builder.setStyle(
                        Notification.BigTextStyle().bigText(message.bigContent).setBigContentTitle(message.bigTitle ?: message.title)
                    )
                }
            }
            // The priority is clamped to PRIORITY_MIN..PRIORITY_MAX (-2..2); for example, 5
            // becomes 2 and -7 becomes -2.
            step(NotificationKey.PRIORITY) {
                @Suppress("DEPRECATION")
                message.priority?.let { builder.setPriority(it.coerceIn(Notification.PRIORITY_MIN, Notification.PRIORITY_MAX)) }
            }
            step(NotificationKey.AUTO_CANCEL) { builder.setAutoCancel(message.autoCancel) }
            step(NotificationKey.ON_GOING) { builder.setOngoing(message.ongoing) }
            // A colour string that cannot be parsed makes Color.parseColor throw, which fails this
            // step. A valid colour blinks one second on and one second off.
            step(NotificationKey.LED) {
                @Suppress("DEPRECATION")
                message.ledColor?.let { builder.setLights(Color.parseColor(it), 1000, 1000) }
            }
            step(NotificationKey.SOUND) {
                val sound = message.soundUrl
                if (sound != null && dispatcher.settings.isCustomSoundEnabled()) {
                    // A sound that the resolver recognises must already be downloaded. Any other
                    // name is looked up as a raw resource and must exist, or the step fails.
                    val uri = if (utils.SoundResolver.resolve(context, sound) != null) {
                        Uri.fromFile(downloaded(sound))
                    } else {
                        val raw = context.resources.getIdentifier(sound, "raw", context.packageName)
                        check(raw != 0) { "No sound resource $sound" }
                        Uri.parse("android.resource://" + context.packageName + "/" + raw)
                    }
                    // From Android 8 the channel owns the sound: playSound plays it once shown.
                    if (Build.VERSION.SDK_INT < 26) {
                        @Suppress("DEPRECATION")
                        builder.setSound(uri)
                    }
                }
            }
            step(NotificationKey.BADGE) {
                // The number shown is the stored count plus the message's increment, which
                // defaults to 1; for example, a stored 3 with no increment gives 4.
                if (Build.VERSION.SDK_INT >= 26) builder.setNumber(dispatcher.component.current() + (message.badgeIncrement ?: 1))
            }
            step(NotificationKey.ACTION_INTENT) {
                // Slot 0 is the tap intent. It is always set, and carries a null action JSON when
                // the message has no action.
                builder.setContentIntent(actionIntent(0, message.action?.let { actionJson(it) }))
            }
            step(NotificationKey.DISMISS_INTENT) {
                // Slot 1 is set only when a dismiss action exists, and it is the only slot marked
                // as dismissed.
                message.dismissAction?.let { builder.setDeleteIntent(actionIntent(1, actionJson(it))) }
            }
            step(NotificationKey.BUTTONS) {
                // Button n uses slot 2 + n, so button 0 takes slot 2 and never shares a slot with
                // the tap or dismiss intents.
                message.buttons?.forEachIndexed { index, button ->
                    @Suppress("DEPRECATION")
                    builder.addAction(
                        Notification.Action.Builder(0, button.text, actionIntent(2 + index, button.action?.let { actionJson(it) })).build()
                    )
                }
            }
        }

        /**
         * Only Exception is caught, so an Error thrown by a step escapes the whole build.
         */
        private fun step(key: NotificationKey, body: () -> Unit) {
            try {
                body()
            } catch (e: Exception) {
                val tracker = dispatcher.errorHandler
                // The reason is recorded for every failure, whether or not the step is skipped
                // afterwards.
                tracker.recordReason(message, key)
                // A skipped step blocks nothing: the builder keeps whatever the step set before it
                // threw, and no error is added.
                if (tracker.isAttemptsExhausted(message.messageId, key)) {
                    Logging.logger.warn("Notification", "Notification build step skipped after its last attempt", e,
                        "Message Id" to message.messageId, "Step" to key.name)
                } else {
                    errors.add(NotificationStepException(key, e))
                }
            }
        }

        private fun downloaded(url: String): File {
            val file = dispatcher.fileDownloader.fileFor(url)
            // A failed download leaves no file, so the calling step fails here with the URL in its
            // message.
            check(file.exists()) { "Media not downloaded: $url" }
            return file
        }

        /**
         * decodeFile returns null for data it cannot decode, and checkNotNull turns that into a
         * failure of the step.
         */
        private fun bitmap(url: String) =
            checkNotNull(BitmapFactory.decodeFile(downloaded(url).path)) { "Not an image: $url" }

        /**
         * The action is serialised with the dispatcher's Moshi, so it travels in the intent as a
         * string.
         */
        private fun actionJson(action: NotificationAction): String =
            dispatcher.jsonMapper.moshi.adapter(NotificationAction::class.java).toJson(action)

        private fun actionIntent(slot: Int, actionJson: String?): PendingIntent {
            // The whole message is serialised again for each intent, one copy per slot.
            val messageJson = NotificationMessageJsonAdapter(dispatcher.jsonMapper.moshi).toJson(message)
            val intent = NotificationActionActivity.intent(context, message.messageId, actionJson, messageJson)
                .putExtra(NotificationActionActivity.EXTRA_DISMISSED, slot == 1)
            // The request code depends on both the message id and the slot, so different intents
            // replace each other only if their hashes collide; for example, message "m1" with slot
            // 2 hashes the string "m1#2".
            val requestCode = (message.messageId + "#" + slot).hashCode()
            return PendingIntent.getActivity(context, requestCode, intent, PendingIntentFlags.defaultFlags())
        }
    }

    /** One failed build step. */
    class NotificationStepException(val step: NotificationKey, cause: Throwable) :
        Exception("Notification build step " + step.name + " failed", cause)
}

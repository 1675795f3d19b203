/*
 * Implements two unrelated callbacks that share the constructor fields first, code and second,
 * which each method casts to a different type. As a Consumer, accept takes a built Notification
 * and posts it under the id code. It then raises the badge count, stores a status for the message,
 * and wakes the screen if the message asks for it. Finally it stores an interaction timestamp and
 * reports the message as PUBLISHED. As a Transform, apply turns each stage in the list held by
 * second into a request, collects one future per stage, submits all requests in one call and
 * returns a combined future.
 */
package notification

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.TotalCaptureResult
import android.os.PowerManager
import androidx.camera.core.impl.S_2
import androidx.camera.core.impl.T_2
import androidx.camera.core.impl.r0_2
import androidx.camera.core.impl.x0_2
import androidx.camera.core.impl.z_2
import io.reactivex.functions.Consumer
import logging.Logging
import w.J_2
import app.collect.BadgeUpdater
import app.collect.FutureUtils
import app.collect.Logger
import app.collect.TimeProvider
import async.CaptureResultFuture
import futures.ListFutures
import futures.Transform
import app.image.ImageWriterHolder
import options.CaptureOptions
import app.platform.CallbackDispatcher
import app.retry.ImageReference
import install.InstallEvents
import ir.dorravo.notification.messages.downstream.NotificationMessage

/**
 * Each method casts first and second to its own types, so an instance must be built with the
 * values that the invoked method expects, or the cast throws ClassCastException.
 */
class NotificationPublishAction(
    val first: Any,
    val code: Int,
    val second: Any,
) : Consumer<Any>, Transform {
    @Override
    override fun accept(it: Any) {
        it as Notification
        val message = first as NotificationMessage
        val dispatcher = second as NotificationDispatcher
        Logging.logger.log(
            "Notification",
            "Notification successfully created, showing notification to user",
            Pair("Notification Message Id", message.messageId)
        )

        val notificationManager =
            dispatcher.context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Posting again with the same code replaces the notification already shown under that id.
        notificationManager.notify(code, it)

        dispatcher.component.let {
            // A null badgeIncrement counts as 1: a counter at 3 becomes 4, or becomes 5 when
            // badgeIncrement is 2.
            it.update(it.current() + (message.badgeIncrement ?: 1))
        }

        // The counter is read after the update, so the launcher badge shows the new total.
        BadgeUpdater.setBadge(dispatcher.context, dispatcher.component.current())
        // This overwrites any status stored earlier for the same message id.
        dispatcher.messageStatuses[message.messageId] = 2

        if (message.wakeScreen) {
            val pm =
                dispatcher.contextProvider.context.getSystemService(Context.POWER_SERVICE) as PowerManager
            // ACQUIRE_CAUSES_WAKEUP | ON_AFTER_RELEASE | FULL_WAKE_LOCK; acquired briefly to turn the screen on
            pm.newWakeLock(
                805306394,
                "ir.dorravo:WAKE_LOCK"
            )
                .also {
                    // The timeout caps the lock at ten minutes, and release is called in the same
                    // chain right after acquire.
                    it.acquire(600000L)
                }.release()
        }
        // A later publish of the same message id replaces this entry.
        dispatcher.deliveryTracker.interactionStorage[message.messageId] =
            InstallEvents(message.messageId, TimeProvider.now())
        // Reporting comes last, so PUBLISHED is sent only if every earlier step returned without
        // throwing.
        dispatcher.statusReporter.report(message, MessagePublishState.PUBLISHED)
    }

    @Override
    @Throws(Throwable::class)
    override fun apply(it: Any): CaptureResultFuture {
        val captureResult = it as TotalCaptureResult
        val pipeline = first as J_2
        // One future and one built request are added per stage, in the same order, so the futures
        // line up with the submitted list.
        val captureFutures: MutableList<CaptureResultFuture> = ArrayList()
        val builderList: MutableList<T_2> = ArrayList()
        val iterator: Iterator<*> = (second as ArrayList<*>).iterator()
        val cameraControlInternal = pipeline.control
        while (iterator.hasNext()) {
            val captureStage: T_2 = iterator.next() as T_2
            val builder = S_2(captureStage)
            var imageProxy: z_2? = null
            val requestTemplate: Int = captureStage.c
            // Only stages whose template is TEMPLATE_ZERO_SHUTTER_LAG try the buffered path, and
            // only while the zero-shutter-lag control is not disabled.
            if (requestTemplate == CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG
                && !cameraControlInternal.zslControl.isDisabled()
            ) {
                val zslRingBuffer = cameraControlInternal.zslControl

                if (!zslRingBuffer.isBlocked()) {
                    val imageProxyCaptureResultPair =
                        zslRingBuffer.dequeueImage()
                    if (imageProxyCaptureResultPair != null) {
                        val zslImageWriter = zslRingBuffer.enqueueImage(imageProxyCaptureResultPair)
                        if (zslImageWriter) {
                            val holder: ImageReference = imageProxyCaptureResultPair.imageInfo()
                            // An image is attached only when the dequeued entry's info is an
                            // ImageWriterHolder; any other holder leaves imageProxy null.
                            imageProxy = if (holder is ImageWriterHolder) {
                                holder.captureResult
                            } else {
                                null
                            }
                        } else {
                            Logger.warn(
                                "Camera2CapturePipeline",
                                "Failed to enqueue image to image writer"
                            )
                        }
                        // The dequeued entry is closed when nothing from it will be attached, so
                        // it is not held after this stage.
                        if (imageProxy == null) {
                            imageProxyCaptureResultPair.close()
                        }
                    } else {
                        Logger.debug(
                            "Camera2CapturePipeline",
                            "ZSL capture skipped due to no valid buffer image"
                        )
                    }
                }
            }
            if (imageProxy != null) {
                builder.h = imageProxy
            } else {
                // Example: with pipeline.template 3 and video snapshot allowed, the value is 4.
                // Otherwise, a set template other than zero-shutter-lag gives -1, which leaves the
                // builder unchanged. A zero-shutter-lag stage that got no image, or a stage with
                // no template (-1), gets 2.
                val captureTemplate: Int =
                    if (pipeline.template == 3 && !pipeline.videoSnapshotDisabled) 4
                    else if (requestTemplate != -1 && requestTemplate != CameraDevice.TEMPLATE_ZERO_SHUTTER_LAG) -1
                    else 2
                if (captureTemplate != -1) {
                    builder.c = captureTemplate
                }
            }
            val cameraControlInternalFlashControl = pipeline.aeModeOverride
            // Always-flash AE is added only when the override is enabled, code is 0 and flash is
            // required.
            if (cameraControlInternalFlashControl.enabled && code == 0 && cameraControlInternalFlashControl.flashRequired) {
                val builder2 = r0_2.e()
                builder2.R(
                    CaptureOptions.optionFor(CaptureRequest.CONTROL_AE_MODE),
                    CameraMetadata.CONTROL_AE_MODE_ON_ALWAYS_FLASH
                )
                builder.c(CaptureOptions(x0_2.b(builder2)))
            }
            captureFutures.add(
                FutureUtils.getFuture(
                    CallbackDispatcher(
                        pipeline,
                        builder
                    )
                )
            )
            builderList.add(builder.e())
        }
        // All requests go out in one call after the loop, once every future has been created.
        cameraControlInternal.submitCaptures(builderList)
        // The returned future completes with the results of all per-stage futures.
        return ListFutures.allAsList(captureFutures)
    }
}

/*
 * Implements several unrelated callback interfaces on one class, which holds a type tag and three
 * untyped slots set once by a constructor. Each interface method casts the slots to the types its
 * role needs. applyResult and resolve switch on the type, while the other methods take a single
 * role. Among the cases are parsing a push message, handling an FCM token registration result or a
 * notification build failure, preparing GL renderers, a video encoder or a surface future, wiring
 * a texture surface, answering an in-app review request and opening a camera capture session. A
 * caller must pair the constructor's type and slot contents with the method that will be invoked,
 * or the casts throw ClassCastException.
 */
package app.tasks;

import app.retry.RetryConfig;
import app.retry.SurfaceRequestInfo;
import app.retry.RetryAction;
import app.retry.RetryListener;
import app.retry.RetryText;


import app.collect.Logger;

import capture.CaptureRequestFactory;

import futures.ImmediateFailure;

import logging.Logging;

import plugin.NotificationStore;

import media.SurfaceTransform;
import media.EncoderConfig;

import query.MessageType;

import video.VideoEncoderSession;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.params.InputConfiguration;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Log;
import android.view.Surface;

import androidx.camera.core.impl.K0_2;
import androidx.camera.core.impl.Q0_2;
import androidx.camera.core.impl.b0_2;
import androidx.camera.core.impl.r0_2;
import androidx.camera.core.impl.t0_2;
import androidx.camera.core.impl.x0_2;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonDataException;

import compat.InputConfig;
import compat.OutputConfig;
import compat.SessionConfigBuilder;

import core.ConfigHolder;

import encoder.SurfaceInput;
import encoder.VideoEncoder;
import encoder.EncoderException;

import inbox.MessageEvent;

import app.metrix.state.JsonMapper;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import listenable.FutureHandle;

import options.CaptureOptions;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;
import io.reactivex.internal.functions.ObjectHelper;
import io.reactivex.internal.operators.observable.ObservableEmpty;
import io.reactivex.internal.operators.observable.ObservableJust;

import ir.dorravo.notification.messaging.MessageHandlingException;
import ir.dorravo.notification.push.NotificationBuildException;
import ir.dorravo.notification.tasks.FcmTokenRegistrationTask;
import ir.dorravo.notification.tasks.NotificationBuildTask;

import push.fcm.TokenState;
import push.fcm.FcmTokenManager;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

import concurrent.Completer;
import concurrent.ValueConsumer;

import session.CaptureSession;
import session.CaptureSessionState;
import session.SessionCallbacks;
import session.CaptureCallbackAdapter;
import session.CameraCallback;
import session.CallbackEntry;

public final class MultiTaskHandler implements com.google.android.gms.tasks.OnCompleteListener, ValueConsumer, RetryListener, functions.ResultFunction, io.reactivex.functions.Consumer<Object>, futures.Transform {
    /**
     * Read only by applyResult and resolve. Values outside their listed cases fall to each
     * switch's default branch, so that branch also takes any type a caller did not plan for.
     */
    public final int type;
    /**
     * The slots have no fixed meaning. Each method gives them one through its casts, and a null
     * slot passes a cast and fails only where it is dereferenced.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds a type-7 instance for applyResult. first supplies the parser factory and the numeric
     * message type, and second supplies the moshi mapper. third is an optional callback that
     * receives the raw payload after a failed parse. The cast to Lambda accepts null but rejects
     * any Function1 that is not a Lambda.
     */
    public MultiTaskHandler(MessageType parserConfig, inbox.MessageDatabase messageDatabase, Function1 function1) {
        this.type = 7;
        this.first = parserConfig;
        this.second = messageDatabase;
        this.third = (Lambda) function1;
    }

    @Override
    public void configureSurface(SurfaceRequestInfo surfaceRequestInfo) {
        NotificationStore this$0 = (NotificationStore) this.first;
        // getClass on the store throws NullPointerException at once if first is null, before the
        // producer is touched.
        this$0.getClass();
        texture.ProducerCallback obj = new texture.ProducerCallback(12, surfaceRequestInfo);
        TextureRegistry.SurfaceProducer textureRegistry$SurfaceProducer = (TextureRegistry.SurfaceProducer) this.second;
        textureRegistry$SurfaceProducer.setCallback(obj);
        textureRegistry$SurfaceProducer.setSize(surfaceRequestInfo.resolution.getWidth(), surfaceRequestInfo.resolution.getHeight());
        Surface surface2 = textureRegistry$SurfaceProducer.getSurface();
        surfaceRequestInfo.provideSurface(surface2, Executors.newSingleThreadExecutor(), new surfaces.SurfaceCallback(this$0, surface2, (SurfaceTransform) this.third));
    }

    @Override
    public void accept(Object obj) {
        String[] strArr = (String[]) this.third;
        Function1 function1 = (Function1) this.first;
        if (function1 != null) {
            try {
                function1.invoke(obj);
            } catch (Exception e) {
                Function1 function12 = (Function1) this.second;
                if (function12 != null) {
                    function12.invoke(e);
                } else {
                    logging.PendingEvent newEvent = Logging.logger.newEvent();
                    // The tags are copied so the event does not share this instance's array. A
                    // null third reaches this line only when the consumer throws with no handler,
                    // and then strArr.length throws NullPointerException.
                    newEvent.setTags(Arrays.copyOf(strArr, strArr.length));
                    newEvent.throwable = e;
                    newEvent.send();
                }
            }
        }
    }

    @Override
    public Object applyResult(Object input) {
        switch (this.type) {
            case 7:
                // Case 7 parses a downstream message payload with the parser produced from
                // this$0.parserFactory for the shared moshi instance.
                MessageEvent it = (MessageEvent) input;
                MessageType this$0 = (MessageType) this.first;
                inbox.MessageDatabase this$1 = (inbox.MessageDatabase) this.second;
                // checkNotNullParameter throws NullPointerException naming the parameter, so a
                // missing database or message fails before any parsing.
                Intrinsics.checkNotNullParameter(this$1, "this$0");
                JsonMapper jsonMapper = this$1.mapper;
                Intrinsics.checkNotNullParameter(it, "it");
                Object payload = it.payload;
                try {
                    Intrinsics.checkNotNullParameter(jsonMapper, "notificationMoshi");
                    // The factory is invoked again for each message with the shared moshi
                    // instance, and the result must be a JsonAdapter. fromJsonValue reads an
                    // already-decoded value such as a Map rather than JSON text.
                    Object parser = ((Function1) (Lambda) this$0.parserFactory).invoke(jsonMapper.moshi);
                    Object fromJson = ((JsonAdapter) parser).fromJsonValue(payload);
                    // A payload the adapter turns into null, such as a JSON null, makes
                    // requireNonNull throw NullPointerException. The catch below takes that as an
                    // unexpected error and routes it to reportFatal, not report.
                    ObjectHelper.requireNonNull(fromJson, "item is null");
                    return new ObservableJust(fromJson);
                } catch (Exception exception) {
                    // Parse failures, meaning JsonDataException or IOException, go to report. Any other
                    // exception goes to reportFatal. In both cases the raw payload is
                    // re-serialized to JSON so the log shows the exact input.
                    if (exception instanceof JsonDataException ? true : exception instanceof IOException) {
                        logging.Logger logger = Logging.logger;
                        MessageHandlingException wrapped = new MessageHandlingException("Could not parse downstream message", exception, 0);
                        // The numeric type from the message type object is logged next to the
                        // payload, so failures can be grouped per kind of message.
                        Integer msgType = Integer.valueOf(this$0.type);
                        Pair socket = new Pair("Message Type", msgType);
                        // An Object adapter writes whatever the payload holds (maps, lists or
                        // primitives) back to a JSON string for the log entry.
                        JsonAdapter adapter = jsonMapper.moshi.adapter(Object.class);
                        String json = adapter.toJson(payload);
                        logger.report("Messaging", wrapped, socket, new Pair("Message", json));
                    } else {
                        logging.Logger logger2 = Logging.logger;
                        MessageHandlingException wrapped2 = new MessageHandlingException("Unexpected error occurred on downstream message parsing", exception, 0);
                        Integer msgType2 = Integer.valueOf(this$0.type);
                        Pair socket2 = new Pair("Message Type", msgType2);
                        JsonAdapter adapter2 = jsonMapper.moshi.adapter(Object.class);
                        String json2 = adapter2.toJson(payload);
                        logger2.reportFatal("Messaging", wrapped2, socket2, new Pair("Message", json2));
                    }
                    // The optional callback gets the payload cast to Map. A payload that is not a
                    // Map fails the cast, and that failure and anything the callback throws are
                    // both dropped, so ObservableEmpty is still returned.
                    Lambda apiGuard = (Lambda) this.third;
                    if (apiGuard != null) {
                        try {
                            ((Function1) apiGuard).invoke((Map) payload);
                        } catch (Exception e) {
                        }
                    }
                    // A failed parse resolves to ObservableEmpty.INSTANCE instead of a failed future,
                    // so downstream handling sees no item rather than an error.
                    return ObservableEmpty.INSTANCE;
                }
            case 8:
                // Type 8 reads the stored token first and then branches on the registration state.
                // Any Throwable, callback failures included, is captured as a failed result
                // instead of being thrown.
                TokenState tokenState = (TokenState) input;
                FcmTokenRegistrationTask this$02 = (FcmTokenRegistrationTask) this.first;
                Intrinsics.checkNotNullParameter(this$02, "this$0");
                tasks.TaskCallback result = (tasks.TaskCallback) this.second;
                String token = this$02.fcmTokenStore.getToken();
                Intrinsics.checkNotNullParameter(tokenState, "it");
                Object result$iv = Unit.INSTANCE;
                try {
                    // An already synced token skips re-registration and reports through
                    // finishAsSynced. Every other state pushes the token again.
                    if (tokenState == TokenState.SYNCED) {
                        result.finishAsSynced();
                    } else {
                        FcmTokenManager fcmTokenManager = this$02.fcmTokenManager;
                        // An unset fcmTokenManager makes throwUninitializedPropertyAccessException
                        // throw. The catch below turns that into a failure result, which is
                        // logged, so it does not escape. The throw null after it is never reached.
                        if (fcmTokenManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fcmTokenManager");
                            throw null;
                        }
                        // setToken must come before registerToken so the registration uses the
                        // token just read from the store.
                        fcmTokenManager.setToken(token);
                        FcmTokenManager fcmTokenManager2 = this$02.fcmTokenManager;
                        if (fcmTokenManager2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("fcmTokenManager");
                            throw null;
                        }
                        fcmTokenManager2.registerToken();
                        // finish runs only after registerToken returns. If registration throws,
                        // the task callback is never finished here, and the failure exists only in
                        // the returned result and the log line.
                        result.finish();
                    }
                } catch (Throwable exception2$iv) {
                    result$iv = ResultKt.createFailure(exception2$iv);
                }
                // exceptionOrNull returns null when result$iv is still Unit.INSTANCE and the
                // captured Throwable otherwise. The returned ResultBox carries either outcome to
                // the caller.
                Throwable exception$iv = runtime.ResultBox.exceptionOrNull(result$iv);
                if (exception$iv != null) {
                    Logging.logger.log("FCM", "The FCM token registration has been failed", exception$iv);
                }
                return new runtime.ResultBox(result$iv);
            default:
                // Every other type handles a notification build failure, with first as the attempt
                // count text, second as the build task and third as its callback. The casts run
                // before the null check on ex, so a null input fails at checkNotNullParameter.
                Throwable ex = (Throwable) input;
                String runAttemptCount = (String) this.first;
                Intrinsics.checkNotNullParameter(runAttemptCount, "$runAttemptCount");
                NotificationBuildTask message = (NotificationBuildTask) this.second;
                tasks.TaskCallback callback = (tasks.TaskCallback) this.third;
                Intrinsics.checkNotNullParameter(ex, "ex");
                // A NotificationBuildException counts as an expected failure. It is logged with
                // the attempt count and message id, and the task still finishes normally. Any
                // other Throwable is wrapped, reported as unrecoverable and ends in the callback's
                // onFailure action.
                if (ex instanceof NotificationBuildException) {
                    logging.Logger logger3 = Logging.logger;
                    String joined = RetryText.join("Building notification failed in the ", runAttemptCount, " attempt");
                    String str = message.message.messageId;
                    logger3.log("Notification", joined, ex, new Pair("Message Id", str));
                    callback.finish();
                } else {
                    logging.Logger logger4 = Logging.logger;
                    NotificationBuildTask.NotificationTaskException wrapped3 = new NotificationBuildTask.NotificationTaskException("Building notification failed with unrecoverable error", ex);
                    String str2 = message.message.messageId;
                    logger4.report("Notification", wrapped3, new Pair("Message Id", str2));
                    ((actions.Action) callback.onFailure).invoke();
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public Object resolve(Completer completer) {
        switch (this.type) {
            case 1:
                render.RendererWrapper this$0 = (render.RendererWrapper) this.first;
                this$0.getClass();
                // The RetryAction gets the renderer, the config, the map and the completer along
                // with its own tag, so the completer is settled when the submitted work runs.
                // Cases 1 and 2 differ only in the cast and that tag.
                this$0.submit(new RetryAction(this$0, (RetryConfig) this.second, (Map) this.third, completer, 1), new session.NoOpCallback(0));
                return "Init GlRenderer";
            case 2:
                surfaces.RendererHolder this$03 = (surfaces.RendererHolder) this.first;
                this$03.getClass();
                this$03.submit(new RetryAction(this$03, (RetryConfig) this.second, (Map) this.third, completer, 2), new session.NoOpCallback(0));
                return "Init GlRenderer";
            case 4:
                VideoEncoderSession videoEncoderSession = (VideoEncoderSession) this.first;
                SurfaceRequestInfo surfaceRequestInfo = (SurfaceRequestInfo) this.second;
                encoder.EncoderSettings encoderSettings = (encoder.EncoderSettings) this.third;
                try {
                    // The encoder is built with the session's executor, the given settings and the
                    // request's encoder mode. It is stored on the session before its input is
                    // checked, so it stays assigned even when the AssertionError branch fails the
                    // completer.
                    EncoderConfig encoderConfig = videoEncoderSession.config;
                    Executor executor = videoEncoderSession.executor;
                    int i = surfaceRequestInfo.encoderMode;
                    // getClass throws NullPointerException early if the session has no config.
                    encoderConfig.getClass();
                    VideoEncoder videoEncoder = new VideoEncoder(executor, encoderSettings, i);
                    videoEncoderSession.encoder = videoEncoder;
                    encoder.EncoderInput encoderInput = videoEncoder.input;
                    if (encoderInput instanceof SurfaceInput) {
                        SurfaceInput surfaceInput = (SurfaceInput) encoderInput;
                        executors.SerialExecutor executor2 = videoEncoderSession.callbackExecutor;
                        // A type-5 instance holding the session, the completer and the request
                        // becomes the input's callback, so the completer is settled by that
                        // callback, not by this method.
                        MultiTaskHandler newCallback = new MultiTaskHandler(videoEncoderSession, completer, surfaceRequestInfo, 5);
                        Surface obj;
                        // Installing the callback and executor and reading the current surface
                        // happen in one block under the input's own lock.
                        synchronized (surfaceInput.lock) {
                            surfaceInput.callback = newCallback;
                            executor2.getClass();
                            surfaceInput.executor = executor2;
                            obj = surfaceInput.surface;
                        }
                        // A surface that already exists is sent to the new callback straight away
                        // on the callback executor. If that executor rejects the task, the error
                        // is only logged and the completer is left unsettled.
                        if (obj != null) {
                            try {
                                executor2.execute(new encoder.SurfaceDispatch(newCallback, 2, obj));
                            } catch (RejectedExecutionException e) {
                                Logger.error(surfaceInput.debugInfo.tag, "Unable to post to the supplied executor.", e);
                            }
                        }
                    } else {
                        completer.setException(new AssertionError("The EncoderInput of video isn't a SurfaceInput."));
                    }
                } catch (EncoderException e2) {
                    Logger.error("VideoEncoderSession", "Unable to initialize video encoder.", e2);
                    // An EncoderException from the encoder's constructor fails the completer right
                    // away, and the label is still returned.
                    completer.setException(e2);
                }
                return "ConfigureVideoEncoderFuture " + videoEncoderSession;
            default:
                // The default case gives the completer a cancellation listener built from the
                // source, plus a callback holding the completer that is registered on the source.
                // Both run on the serial executor. The label includes the list's toString.
                concurrent.FutureSource futureSource = (concurrent.FutureSource) this.first;
                executors.SerialExecutor serialExecutor = (executors.SerialExecutor) this.second;
                completer.addCancellationListener(new core.ListenableTask(27, futureSource), serialExecutor);
                futures.ListFutures.addCallback(futureSource, new callbacks.CompleterCallback(15, completer), serialExecutor);
                return "surfaceList[" + ((List) this.third) + "]";
        }
    }

    @Override // playtasks.OnCompleteListener
    public void onComplete(com.google.android.gms.tasks.Task task) {
        ReviewManager this$0 = (ReviewManager) this.first;
        this$0.getClass();
        boolean z = task.isSuccessful();
        MethodChannel.Result result = (MethodChannel.Result) this.second;
        if (z) {
            Log.i("InAppReviewPlugin", "onComplete: Successfully requested review flow");
            // getResult is called only after isSuccessful has returned true.
            com.google.android.play.core.review.ReviewInfo reviewInfo = (com.google.android.play.core.review.ReviewInfo) task.getResult();
            this$0.launchFlow(result, (com.google.android.play.core.review.ReviewManager) this.third, reviewInfo);
            return;
        }
        Log.w("InAppReviewPlugin", "onComplete: Unsuccessfully requested review flow");
        result.error("error", "In-App Review API unavailable", null);
    }

    /**
     * Generic constructor used wherever type and slots are chosen by the caller. Unlike the
     * others, the type comes last, and resolve uses it to build type-5 encoder callbacks.
     */
    public MultiTaskHandler(Object first, Object second, Object third, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds a type-6 instance whose slots match the default branch of resolve: a future source,
     * the executor for its listeners and the surface list shown in the label.
     */
    public MultiTaskHandler(concurrent.FutureSource futureSource, executors.SerialExecutor serialExecutor, List list) {
        this.type = 6;
        this.first = futureSource;
        this.second = serialExecutor;
        this.third = list;
    }

    @Override
    public FutureHandle apply(Object input) {
        CaptureSession captureSession = (CaptureSession) this.first;
        K0_2 sessionConfig = (K0_2) this.second;
        CameraDevice device = (CameraDevice) this.third;
        List list = (List) input;
        Object lock;
        lock = captureSession.lock;
        FutureHandle result;
        synchronized (lock) {
            int ordinal = captureSession.state.ordinal();
            if (ordinal != 0 && ordinal != 7 && ordinal != 2) {
                if (ordinal != 3) {
                    String message = "openCaptureSession() not execute in state: " + captureSession.state;
                    CancellationException cancellation = new CancellationException(message);
                    result = new ImmediateFailure(1, cancellation);
                } else {
                    // Surfaces are paired with sessionSurfaces by index. Input entries are mapped
                    // for every index below list.size(), and sessionSurfaces.get(i) throws if it
                    // holds fewer entries than the input.
                    captureSession.surfaceMap.clear();
                    for (int i = 0; i < list.size(); i++) {
                        captureSession.surfaceMap.put((b0_2) captureSession.sessionSurfaces.get(i), (Surface) list.get(i));
                    }
                    // The state becomes OPENING before the request is built. The
                    // CameraAccessException return below leaves it at that value.
                    captureSession.setState(CaptureSessionState.OPENING);
                    Logger.debug("CaptureSession", "Opening capture session.");
                    CameraCallback stateCallback = captureSession.stateCallback;
                    List sessionStateCallbacks = sessionConfig.d;
                    List callbackList = Arrays.asList(new CallbackEntry[]{stateCallback, new CameraCallback(1, sessionStateCallbacks)});
                    CameraCallback combinedCallback = new CameraCallback(2, callbackList);
                    Object optionPrefix = CaptureOptions.OPTION_PREFIX;
                    androidx.camera.core.impl.T_2 captureConfig = sessionConfig.g;
                    x0_2 implementationOptions = captureConfig.b;
                    ConfigHolder readableOptions = new CaptureOptions(implementationOptions);
                    // The capture config's fields are copied into new local collections and option
                    // objects, so the request built below does not share mutable collections with
                    // the session config.
                    Set surfaceSet = new HashSet<>();
                    r0_2.e();
                    ArrayList captureCallbacks = new ArrayList<>();
                    t0_2.a();
                    surfaceSet.addAll(captureConfig.a);
                    r0_2 mutableOptions = r0_2.P(captureConfig.b);
                    int templateType = captureConfig.c;
                    captureCallbacks.addAll(captureConfig.e);
                    boolean useRepeatingSurface = captureConfig.f;
                    ArrayMap tagMap = new ArrayMap<>();
                    Q0_2 sourceTags = captureConfig.g;
                    for (String key : (Set<String>) sourceTags.a.keySet()) {
                        tagMap.put(key, sourceTags.a.get(key));
                    }
                    Q0_2 tagBundle = new t0_2(tagMap);
                    boolean postviewEnabled = captureConfig.d;
                    Map reusedOutputConfigs = new HashMap<>();
                    // Output configurations are reused only when reuse is enabled and the device
                    // runs API 35 or later. Otherwise the map stays empty and every output is
                    // created fresh.
                    if (captureSession.outputConfigReuseEnabled && Build.VERSION.SDK_INT >= 35) {
                        reusedOutputConfigs = CaptureSession.mapOutputConfigs(CaptureSession.groupOutputConfigs(sessionConfig.a), captureSession.surfaceMap);
                    }
                    ArrayList outputConfigs = new ArrayList<>();
                    androidx.camera.core.impl.e_2 cameraIdOption = CaptureOptions.SESSION_CAMERA_ID;
                    // The physical camera id option defaults to null when it is absent from the
                    // options.
                    String physicalCameraId = (String) readableOptions.config.retrieveOption(cameraIdOption, null);
                    for (androidx.camera.core.impl.j_2 outputEntry : (ArrayList<androidx.camera.core.impl.j_2>) sessionConfig.a) {
                        OutputConfig outputConfig;
                        if (captureSession.outputConfigReuseEnabled && Build.VERSION.SDK_INT >= 35) {
                            outputConfig = (OutputConfig) reusedOutputConfigs.get(outputEntry);
                        } else {
                            outputConfig = null;
                        }
                        // A missing reused entry falls back to createOutputConfig. The stream use
                        // case is applied only to newly created configs, not to reused ones.
                        if (outputConfig == null) {
                            outputConfig = captureSession.createOutputConfig(outputEntry, captureSession.surfaceMap, physicalCameraId);
                            if (captureSession.streamUseCases.containsKey(outputEntry.a)) {
                                long longValue = (Long) captureSession.streamUseCases.get(outputEntry.a);
                                outputConfig.impl.setStreamUseCase(longValue);
                            }
                        }
                        outputConfigs.add(outputConfig);
                    }
                    ArrayList outputs = CaptureSession.unwrapOutputConfigs(outputConfigs);
                    SessionCallbacks opener = captureSession.sessionOpener;
                    int sessionType = sessionConfig.h;
                    // The opener's state callback is replaced before the builder is made, and the
                    // adapter wraps the opener so the session's events reach the merged callback.
                    opener.stateCallback = combinedCallback;
                    CaptureCallbackAdapter callbackAdapter = new CaptureCallbackAdapter(1, opener);
                    executors.SerialExecutor openerExecutor = opener.executor;
                    SessionConfigBuilder builder = new SessionConfigBuilder(sessionType, outputs, openerExecutor, callbackAdapter);
                    // Template 5 sessions carry the reprocessing input configuration
                    if (sessionConfig.g.c == 5) {
                        InputConfiguration inputConfiguration = sessionConfig.i;
                        if (inputConfiguration != null) {
                            InputConfig inputConfig = InputConfig.wrap(inputConfiguration);
                            builder.config.setInputConfiguration(inputConfig);
                        }
                    }
                    try {
                        Object defaultOption = androidx.camera.core.impl.T_2.i;
                        ArrayList surfaceList = new ArrayList<>(surfaceSet);
                        x0_2 requestOptions = x0_2.b(mutableOptions);
                        ArrayList callbackCopy = new ArrayList<>(captureCallbacks);
                        Q0_2 emptyTags = Q0_2.b;
                        ArrayMap tagCopy = new ArrayMap<>();
                        for (String key : (Set<String>) tagBundle.a.keySet()) {
                            tagCopy.put(key, tagBundle.a.get(key));
                        }
                        Q0_2 requestTags = new Q0_2(tagCopy);
                        // The request gets fresh copies of the surfaces, options, callbacks and
                        // tags, together with the device and the session's capture options. It is
                        // attached as session parameters only when the factory returns one.
                        CaptureRequest request = CaptureRequestFactory.build(new androidx.camera.core.impl.T_2(surfaceList, requestOptions, templateType, postviewEnabled, callbackCopy, useRepeatingSurface,
                                requestTags, null), device, captureSession.captureOptions);
                        if (request != null) {
                            builder.config.setSessionParameters(request);
                        }
                    } catch (CameraAccessException e) {
                        // A CameraAccessException while building session parameters ends the call
                        // with a failed future. Returning here leaves the synchronized block and
                        // releases the lock.
                        return new ImmediateFailure(1, e);
                    }
                    // The opener receives the device, the builder and the session's surface list.
                    // The future it returns becomes this method's result.
                    result = captureSession.sessionOpener.openCaptureSession(device, builder, captureSession.sessionSurfaces);
                }
            } else {
                String message = "openCaptureSession() should not be possible in state: " + captureSession.state;
                IllegalStateException illegalState = new IllegalStateException(message);
                result = new ImmediateFailure(1, illegalState);
            }
        }
        return result;
    }
}

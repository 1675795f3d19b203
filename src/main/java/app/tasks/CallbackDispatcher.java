/*
 * Routes many unrelated callbacks through one class. The constructor stores an integer kind, an
 * owner and an argument, and each interface method casts owner and argument to the types its
 * branch expects before acting on them. Methods that switch on kind pick a branch per value and
 * send any unlisted value to their default branch, while onSurfaceRequested, evaluate,
 * onStateChanged and forwardResult ignore kind and assume one fixed pairing. Each kind must
 * therefore be built with owner and argument of matching types, or the cast throws
 * ClassCastException.
 */
package app.tasks;

import shared.DeferredAction;
import shared.ForwardingReader;
import shared.NotificationStore;
import shared.ResultRelay;

import camera.CameraInitializer;
import camera.FocusAction;
import camera.InitTask;
import camera.ReaderSource;
import camera.Releasable;
import camera.StateInfo;
import camera.StateListener;
import camera.SurfaceProvider;
import camera.SurfaceRequest;

import preview.PreviewController;
import preview.SurfaceResultListener;

import app.collect.BootEventDispatcher;
import app.collect.ExecutorProvider;
import app.collect.FutureUtils;
import app.collect.Logger;

import futures.ImmediateResult;
import futures.ListFutures;
import futures.TimeoutResolver;
import futures.Transform;

import imaging.CaptureTask;
import imaging.RenderPipeline;
import imaging.Renderer;

import recording.StreamUpdateCallback;
import recording.VideoOutput;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.SystemClock;
import android.util.Log;
import android.util.Size;
import android.view.Surface;

import androidx.camera.core.impl.F0_2;
import androidx.camera.core.impl.T_2;
import androidx.camera.core.impl.a0_2;
import androidx.camera.core.impl.b0_2;
import androidx.camera.core.impl.e_2;
import androidx.camera.core.impl.l0_2;
import androidx.camera.core.impl.m0_2;
import androidx.camera.core.impl.t0_2;
import androidx.camera.core.impl.x0_2;

import async.CaptureResultFuture;

import callback.TokenEmitter;

import capture.CaptureCoordinator;
import capture.CaptureProcessor;

import concurrent.Completer;
import concurrent.CompleterFuture;
import concurrent.Resolver;

import ir.dorravo.dispatch.DispatchAction;

import format.Checks;
import format.OutputFormat;

import functions.ResultFunction;

import kotlin.jvm.internal.Intrinsics;

import notification.NotificationComponent;
import notification.NotificationDispatcher;

import pipeline.TaskCallback;

import push.fcm.FcmTokenManager;

import results.ResultValue;

import com.google.android.play.core.review.ReviewInfo;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.flutter.plugin.common.MethodChannel;
import io.flutter.view.TextureRegistry;

import ir.dorravo.notification.NotificationInitializer;
import ir.dorravo.notification.messages.downstream.NotificationMessage;
import ir.dorravo.notification.messaging.fcm.FcmTokenException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import session.CaptureSession;
import session.FlashController;
import session.FocusController;
import session.SyncSession;

/** Shared callback whose behaviour is selected by {@code kind}, acting on {@code owner} and {@code argument}. */
public final class CallbackDispatcher implements OnCompleteListener, Resolver, l0_2, StateListener, SurfaceProvider, ResultFunction, Transform {
    /**
     * Picks the branch in the switching methods; values with their own branches here are 0, 2, 3,
     * 4, 9, 11, 13, 14 and 15, and within each switch any value it does not list takes that
     * switch's default branch.
     */
    public final int kind;
    /**
     * Object the callback acts on, cast per branch with no type check before the cast.
     */
    public final Object owner;

    /**
     * Second object for the action, cast per branch to types such as Executor, Context,
     * AtomicReference, a list or another listener.
     */
    public final Object argument;

    /**
     * Parameter order differs from field order: the first argument is the owner, the second the
     * kind, the third the argument.
     */
    public CallbackDispatcher(Object obj, int i, Object obj2) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    /**
     * Sizes the controller's texture to the requested resolution and hands the request a Surface
     * over it, with surface results reported on the executor held in argument. If the controller
     * has neither a camera nor a camera provider, the request gets no surface at all.
     */
    @Override // camera.SurfaceProvider
    public void onSurfaceRequested(SurfaceRequest request) {
        PreviewController controller = (PreviewController) this.owner;
        Intrinsics.checkNotNullParameter(controller, "this$0");
        Executor executor = (Executor) this.argument;
        Intrinsics.checkNotNullParameter(request, "request");
        if (controller.camera != null || controller.cameraProvider != null) {
            TextureRegistry.SurfaceTextureEntry surfaceTextureEntry = controller.textureEntry;
            // Having a camera or provider does not guarantee a texture entry; a null entry throws
            // here.
            Intrinsics.checkNotNull(surfaceTextureEntry);
            SurfaceTexture texture = surfaceTextureEntry.surfaceTexture();
            Intrinsics.checkNotNullExpressionValue(texture, "textureEntry!!.surfaceTexture()");
            Size size = request.resolution;
            // The buffer size is set before the Surface wraps the texture, so a 1280 by 720
            // request yields 1280 by 720 buffers.
            texture.setDefaultBufferSize(size.getWidth(), size.getHeight());
            request.provideSurface(new Surface(texture), executor, new SurfaceResultListener(0));
        }
    }

    /**
     * Casts the input to a NotificationMessage and returns whatever NotificationInitializer.e
     * gives for it together with the owner and argument.
     */
    @Override // functions.ResultFunction
    public Object evaluate(Object obj) {
        NotificationMessage notificationMessage = (NotificationMessage) obj;
        return NotificationInitializer.e((NotificationComponent) this.owner, (NotificationDispatcher) this.argument, notificationMessage);
    }

    /**
     * Recomputes the output format from the request and the new state, and rebuilds the pipeline
     * only when the format actually changes, so repeated identical states cause no
     * reconfiguration.
     */
    @Override // camera.StateListener
    public void onStateChanged(StateInfo stateInfo) {
        Renderer renderer = (Renderer) this.owner;
        renderer.getClass();
        OutputFormat format = OutputFormat.DEFAULT;
        // YUV only when both the request and the reported state allow it
        if (((SurfaceRequest) this.argument).outputConfig.allowsYuv() && stateInfo.prefersYuv) {
            format = OutputFormat.YUV;
        }
        RenderPipeline pipeline = renderer.pipeline;
        // The pipeline's state and thread pass through Checks before its format is read or
        // written.
        Checks.verify(pipeline.state, true);
        Checks.verifyPresent(pipeline.thread);
        if (pipeline.format != format) {
            pipeline.format = format;
            pipeline.reconfigure(pipeline.surface);
        }
    }

    /**
     * Schedules work that will later complete the given completer and returns a label naming that
     * work; kinds 2, 4, 11 and 14 have their own branches and every other kind runs the focus
     * branch.
     */
    @Override // concurrent.Resolver
    public Object attachCompleter(Completer completer) {
        switch (this.kind) {
            case 2:
                CameraInitializer cameraInitializer = (CameraInitializer) this.owner;
                cameraInitializer.getClass();
                // The time is taken before scheduling, so InitTask receives the moment
                // initialization was requested rather than when it starts.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Context context = (Context) this.argument;
                Executor executor = cameraInitializer.executor;
                executor.execute(new InitTask(cameraInitializer, context, executor, 1, completer, elapsedRealtime));
                return "CameraX initInternal";
            // Nothing is scheduled here: the completer is only published through the shared
            // AtomicReference, and whoever reads that reference completes it. The hash code in the
            // label tells requests apart.
            case 4:
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.owner;
                surfaceRequest.getClass();
                ((AtomicReference) this.argument).set(completer);
                return "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")";
            // Stores the completer's hash code under the stream-update key, then hands
            // updateCallback to streamTarget.b; the one AtomicBoolean is shared by that callback
            // and by the listener attached to the completer.
            case 11:
                ((VideoOutput) this.owner).getClass();
                Integer valueOf = Integer.valueOf(completer.hashCode());
                F0_2 streamTarget = (F0_2) this.argument;
                ((t0_2) streamTarget.b.g).a.put("androidx.camera.video.VideoCapture.streamUpdate", valueOf);
                AtomicBoolean ab = new AtomicBoolean(false);
                StreamUpdateCallback updateCallback = new StreamUpdateCallback(ab, completer, streamTarget);
                completer.addListener(new DeferredAction(ab, streamTarget, updateCallback, 6), ExecutorProvider.listenerExecutor());
                streamTarget.b.b(updateCallback);
                // The label appends the completer's hash code in hex, so a hash of 255 gives the
                // key followed by [0xff].
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", Integer.valueOf(completer.hashCode()));
            // Flash start runs on the shared task executor, carrying the reference from argument
            // and the completer.
            case 14:
                FlashController flashController = (FlashController) this.owner;
                flashController.getClass();
                ExecutorProvider.taskExecutor().execute(new DeferredAction(flashController, (AtomicReference) this.argument, completer, 16));
                return "OnScreenFlashStart";
            // Focus and metering run on the focus controller's own executor, not the shared one.
            default:
                FocusController focusController = (FocusController) this.owner;
                focusController.getClass();
                FocusAction focusAction = (FocusAction) this.argument;
                DeferredAction action = new DeferredAction(focusController, completer, focusAction, 17);
                focusController.executor.execute(action);
                return "startFocusAndMetering";
        }
    }

    /**
     * Passes the event on to the l0_2 held in argument, supplying the owner in place of the
     * received source; kind 3 uses a ReaderSource owner and every other kind a ForwardingReader.
     */
    @Override // androidx.camera.core.impl.l0_2
    public void d(m0_2 source) {
        switch (this.kind) {
            case 3:
                ReaderSource readerSource = (ReaderSource) this.owner;
                readerSource.getClass();
                ((l0_2) this.argument).d(readerSource);
                return;
            default:
                ForwardingReader forwardingReader = (ForwardingReader) this.owner;
                forwardingReader.getClass();
                ((l0_2) this.argument).d(forwardingReader);
                return;
        }
    }

    /**
     * Clears the store's active flag before delivering, so anything reached through deliver
     * already sees the store as inactive.
     */
    public void forwardResult(ResultValue resultValue) {
        ((NotificationStore) this.owner).active = false;
        ((ResultRelay) this.argument).deliver(resultValue);
    }

    @Override // taskapi.OnCompleteListener
    public void onComplete(Task task) {
        // Kind 0 answers an in-app review request on a Flutter method result; any other kind
        // handles an FCM token request.
        switch (this.kind) {
            case 0:
                InAppReviewHandler reviewHandler = (InAppReviewHandler) this.owner;
                reviewHandler.getClass();
                boolean successful = task.isSuccessful();
                MethodChannel.Result methodResult = (MethodChannel.Result) this.argument;
                // Both outcomes answer through success, true or false, so the caller gets a
                // boolean and never an error.
                if (successful) {
                    Log.i("InAppReviewPlugin", "onComplete: Successfully requested review flow");
                    reviewHandler.reviewInfo = (ReviewInfo) task.getResult();
                    methodResult.success(Boolean.TRUE);
                } else {
                    Log.w("InAppReviewPlugin", "onComplete: Unsuccessfully requested review flow");
                    methodResult.success(Boolean.FALSE);
                }
                return;
            default:
                // Token branch, with the token store passed in as argument.
                TokenEmitter tokenEmitter = (TokenEmitter) this.owner;
                push.fcm.FcmTokenStore manager = (push.fcm.FcmTokenStore) this.argument;
                Intrinsics.checkNotNullParameter(manager, "this$0");
                Intrinsics.checkNotNullParameter(task, "task");
                // A failed task whose exception is an IOException with the exact message
                // SERVICE_NOT_AVAILABLE is not reported as an error: the emitter instead gets the
                // store's current token state.
                if (!task.isSuccessful()) {
                    if (task.getException() instanceof IOException) {
                        Throwable exception = task.getException();
                        if (Intrinsics.areEqual(exception == null ? null : exception.getMessage(), "SERVICE_NOT_AVAILABLE")) {
                            tokenEmitter.onSuccess(manager.getTokenState());
                            return;
                        }
                    }
                    // Every other failure, including one whose exception is null, reaches onError
                    // wrapped in FcmTokenException.
                    tokenEmitter.onError(new FcmTokenException("Request for Fcm InstanceId and Token failed", task.getException()));
                    return;
                }
                // On success, the remaining work runs through BootEventDispatcher as a
                // DispatchAction holding the task, emitter and store.
                BootEventDispatcher.dispatch(new DispatchAction(task, tokenEmitter, manager, 5));
                return;
        }
    }

    /**
     * Builds a follow-up future per kind: 9 starts a picture capture, 13 begins a capture session,
     * 15 bounds a flash future with a timeout, and the default validates surfaces for opening a
     * session.
     */
    @Override // futures.Transform
    public CaptureResultFuture apply(Object obj) {
        CaptureResultFuture h;
        switch (this.kind) {
            case 9:
                CaptureProcessor processor = (CaptureProcessor) this.owner;
                processor.getClass();
                ArrayList arrayList = (ArrayList) this.argument;
                // Only the first config in the list is read; an empty list throws
                // IndexOutOfBoundsException.
                x0_2 config = ((T_2) arrayList.get(0)).b;
                e_2 option = T_2.j;
                // If the config throws IllegalArgumentException for this option, 100 is used; the
                // second option below falls back to 0 the same way.
                Object obj2 = 100;
                try {
                    obj2 = config.u(option);
                } catch (IllegalArgumentException unused) {
                }
                Integer value = (Integer) obj2;
                // A config that returns null instead of throwing makes this throw
                // NullPointerException rather than use the fallback.
                Objects.requireNonNull(value);
                int intValue3 = value.intValue();
                x0_2 config2 = ((T_2) arrayList.get(0)).b;
                e_2 option2 = T_2.i;
                Object obj4 = 0;
                try {
                    obj4 = config2.u(option2);
                } catch (IllegalArgumentException unused2) {
                }
                Integer value2 = (Integer) obj4;
                Objects.requireNonNull(value2);
                int intValue4 = value2.intValue();
                TaskCallback taskCallback = ((CaptureCoordinator) ((ResultRelay) processor.relay).target).callback;
                // With no callback on the coordinator nothing is captured and the caller receives
                // an ImmediateResult carrying the not-ready exception.
                if (taskCallback != null) {
                    Renderer renderer = (Renderer) taskCallback.renderer;
                    h = ListFutures.wrap(FutureUtils.create(new CaptureTask(intValue3, intValue4, renderer)));
                } else {
                    Exception exception = new Exception("Failed to take picture: pipeline is not ready.");
                    h = new ImmediateResult(1, exception);
                }
                return h;
            case 13:
                // Begins the session, releases the argument and returns the session's completion
                // future; the input value is ignored.
                CaptureSession captureSession = (CaptureSession) this.owner;
                captureSession.begin();
                ((Releasable) this.argument).release();
                return captureSession.completion();
            default:
                // The list holds the resolved surfaces; argument holds the surface objects in the
                // same order.
                List list = (List) obj;
                SyncSession syncSession = (SyncSession) this.owner;
                syncSession.getClass();
                Logger.debug("SyncCaptureSessionBase", "[" + syncSession + "] getSurface done with results: " + list);
                if (list.isEmpty()) {
                    IllegalArgumentException illegalArgumentException = new IllegalArgumentException("Unable to open capture session without surfaces");
                    h = new ImmediateResult(1, illegalArgumentException);
                    return h;
                }
                // A null entry fails with the surface at the same index in argument, so a null at
                // index 1 reports argument.get(1); the two lists must stay parallel.
                if (list.contains(null)) {
                    int indexOf = list.indexOf(null);
                    b0_2 surface = (b0_2) ((ArrayList) this.argument).get(indexOf);
                    a0_2 closedException = new a0_2("Surface closed", surface);
                    h = new ImmediateResult(1, closedException);
                    return h;
                }
                // With every surface present, the list is returned as a future.
                h = ListFutures.of(list);
                return h;
            // Though written after default, kind 15 still reaches this branch, since a switch
            // matches case labels regardless of their order.
            case 15:
                FlashController flashController = (FlashController) this.owner;
                flashController.getClass();
                // The limit is 3 seconds converted to 3000 ms, enforced on the flash controller's
                // executor.
                return FutureUtils.create(new TimeoutResolver((CompleterFuture) this.argument, flashController.executor, TimeUnit.SECONDS.toMillis(3L), 1));
        }
    }
}

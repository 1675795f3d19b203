package ir.dorravo.internal.init;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.squareup.moshi.Moshi;

import analytics.AnalyticsComponent;
import app.metrix.notification.AppForegroundObserver;
import app.metrix.state.EnumAdapterFactory;
import app.metrix.state.JsonMapper;
import app.metrix.state.NotificationConfig;
import app.metrix.state.ServiceLocator;
import app.metrix.state.StateHolder;
import app.referrer.ReferrerClient;
import app.sending.MessageSender;
import collect.AppComponents;
import collect.CoreComponent;
import collect.LifecycleComponent;
import ir.dorravo.AutomationUserIdState;
import ir.dorravo.UserIdHolder;
import ir.dorravo.dispatch.DispatchAction;
import ir.dorravo.internal.messaging.message.MessageCourier_Provider;
import ir.dorravo.internal.messaging.message.MessageJsonAdapterFactory;
import ir.dorravo.internal.messaging.message.SdkConfig_Provider;
import ir.dorravo.notification.BackoffPolicyAdapter;
import ir.dorravo.notification.NotificationInitializer;
import logging.Logging;
import scheduler.TaskScheduler;

/**
 * The SDK start-up (startup.StartupTask): initializeComponents() builds and connects the
 * components on the main thread; postInitializeComponents() (DispatchTask kind 2) finishes on the
 * SDK thread. The static guards fail when an SDK operation runs before start-up.
 */
public final class Initializer {
    /** Manifest meta-data with the app's id at the SDK server. */
    public static final String KEY_APP_ID = "ir.dorravo.sdk.APP_ID";
    private static volatile boolean initialized;

    public static void initialize() {
        if (!initialized) {
            throw new IllegalStateException("The SDK is not initialized (manifest meta-data " + KEY_APP_ID + " missing?)");
        }
    }

    public static void ensureInitialized() {
        initialize();
    }

    /** Returns false (and starts nothing) when the manifest gives no app id. */
    public boolean initializeComponents(Context context) {
        Application app = (Application) context.getApplicationContext();
        String appId = null;
        try {
            Bundle metaData = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
            appId = metaData == null ? null : metaData.getString(KEY_APP_ID);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (appId == null) {
            Logging.logger.error("Initialization", "Manifest meta-data " + KEY_APP_ID + " is missing; the SDK is not started");
            return false;
        }
        ServiceLocator.setAppId(appId);

        Moshi.Builder builder = new Moshi.Builder().add(new EnumAdapterFactory(0)).add(new EnumAdapterFactory(1))
                .add(new EnumAdapterFactory(2)).add(new EnumAdapterFactory(3)).add(new BackoffPolicyAdapter());
        JsonMapper mapper = new JsonMapper(MessageJsonAdapterFactory.addTo(builder).build());
        NotificationConfig storage = new NotificationConfig(app, mapper);
        StateHolder coreLifecycle = new StateHolder();
        UserIdHolder userIdHolder = new UserIdHolder(storage, coreLifecycle);
        AppComponents.setCoreComponent(new CoreComponent(app, mapper, storage, new TaskScheduler(app), coreLifecycle, userIdHolder));
        initialized = true;
        coreLifecycle.stateAdapter.write((userIdHolder.userId().isEmpty() ? AutomationUserIdState.EMPTY : AutomationUserIdState.VALUED).name());

        AppForegroundObserver appLifecycle = new AppForegroundObserver();
        AppComponents.setLifecycleComponent(new LifecycleComponent(appLifecycle));
        // Attaches the process lifecycle to the activities (lifecycle-process's own initializer is not
        // merged into this manifest); the notification module adds appLifecycle to it.
        ProcessLifecycleOwner.init$lifecycle_process_release(app);

        Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> new DispatchAction(error, thread, previous, 7).invoke());

        AnalyticsComponent.start(app, new MessageSender(MessageCourier_Provider.get(), SdkConfig_Provider.get()));
        new NotificationInitializer().initialize(app);
        Logging.logger.info("Initialization", "SDK components created", new kotlin.Pair<>("App id", appId));
        return true;
    }

    /** The work that may wait for the SDK thread: the store's install referrer. */
    public void postInitializeComponents(Context context) {
        new ReferrerClient(context, AppComponents.getCoreComponent().storage).start();
        network.ServerTasks.start(AppComponents.getCoreComponent());
    }
}

package collect

import android.content.Context
import app.metrix.notification.AppForegroundObserver
import app.metrix.state.JsonMapper
import app.metrix.state.NotificationConfig
import app.metrix.state.StateHolder
import ir.dorravo.UserIdHolder
import scheduler.TaskScheduler

/** The SDK core's shared objects, made once at start-up. */
class CoreComponent(
    @JvmField val context: Context,
    @JvmField val moshi: JsonMapper,
    @JvmField val storage: NotificationConfig,
    @JvmField val taskScheduler: TaskScheduler,
    @JvmField val coreLifecycle: StateHolder,
    @JvmField val userIdHolder: UserIdHolder,
)

/** The app's lifecycle objects, made once at start-up. */
class LifecycleComponent(@JvmField val appLifecycle: AppForegroundObserver)

/** The SDK's components; reading one before start-up made it fails. */
object AppComponents {
    @JvmStatic
    lateinit var coreComponent: CoreComponent

    @JvmStatic
    lateinit var lifecycleComponent: LifecycleComponent
}

package app.dispatch

/**
 * A callback that [DispatchLambda] kind 0 runs only while [value] is still null.
 */
class GuardedCallback(@JvmField val callback: () -> Unit) {
    @JvmField
    var value: Any? = null
}

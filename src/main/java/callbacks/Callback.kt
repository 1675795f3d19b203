package callbacks

/**
 * A callback without arguments, run by DispatchTask kind 28.
 */
fun interface Callback {
    operator fun invoke()
}

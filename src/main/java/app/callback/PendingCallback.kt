package app.callback

/**
 * A value waiting for its owner's listener; [app.dispatch.DispatchLambda] kind 14 hands it over
 * when it is non-null.
 */
class PendingCallback(@JvmField val owner: Owner) {
    @JvmField
    var value: Any? = null

    interface Owner {
        val listener: (Any) -> Unit
    }
}

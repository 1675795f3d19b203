package holders

/**
 * Holds the receiver that DispatchTask kind 23 hands a payload to.
 */
class CallbackHolder(@JvmField val target: Any?)

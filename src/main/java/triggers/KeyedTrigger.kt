package triggers

/**
 * A callback bound to a key: DispatchTask kind 28 runs the callback when it is given the same key.
 */
class KeyedTrigger(@JvmField val key: Any?, @JvmField val callback: Any?)

package receivers

import payloads.Payload

/**
 * Takes the payload that DispatchTask kind 23 delivers.
 */
fun interface Receiver {
    fun receive(payload: Payload)
}

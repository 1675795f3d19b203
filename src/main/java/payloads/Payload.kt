package payloads

/**
 * The value DispatchTask kind 23 delivers to a receiver; the code reads nothing from it.
 */
open class Payload

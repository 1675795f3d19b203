package messaging

/** The upstream message sender under the name the DI providers use. */
typealias MessageSender = DeliveryHandler

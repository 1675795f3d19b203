package messaging;

import ir.dorravo.internal.messaging.message.MessageCourier;

/** Sends upstream messages through the courier; sender / messenger / dispatcher / courier all name it. */
public final class DeliveryHandler {
    public final MessageCourier sender;
    public final MessageCourier messenger;
    public final MessageCourier dispatcher;
    public final MessageCourier courier;

    public DeliveryHandler(MessageCourier courier) {
        this.sender = courier;
        this.messenger = courier;
        this.dispatcher = courier;
        this.courier = courier;
    }
}

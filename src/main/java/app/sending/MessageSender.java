package app.sending;

import app.metrix.state.SdkConfig;
import ir.dorravo.internal.messaging.message.MessageCourier;

/** The analytics' sender: the courier (dispatcher) and the server's settings, which can turn sending off. */
public final class MessageSender {
    public final MessageCourier dispatcher;
    public final SdkConfig settings;

    public MessageSender(MessageCourier dispatcher, SdkConfig settings) {
        this.dispatcher = dispatcher;
        this.settings = settings;
    }
}

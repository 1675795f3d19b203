package query;

/**
 * The SDK's downstream-message type descriptor: the message type number and the parser factory,
 * a Function1 taking the Moshi instance and returning the JsonAdapter for that type. MessageQuery
 * is its public form.
 */
public class MessageType {
    public final int type;
    public final Object parserFactory;

    public MessageType(int type, Object parserFactory) {
        this.type = type;
        this.parserFactory = parserFactory;
    }
}

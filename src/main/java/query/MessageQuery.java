package query;

import columns.MessageColumns;

/**
 * Names the downstream messages a subscriber wants: their type number and how to parse them.
 * Without a parser factory the messages are notifications (types 1 and 30).
 */
public final class MessageQuery extends MessageType {
    public final int messageType;

    public MessageQuery(int messageType, Object parserFactory) {
        super(messageType, parserFactory);
        this.messageType = messageType;
    }

    public MessageQuery(int messageType) {
        this(messageType, MessageColumns.NOTIFICATION_PARSER);
    }
}

/*
 * Parses a message from a ByteSource and rejects it if parsing left a non-zero last tag or the
 * result reports itself incomplete. In both cases the partly built message is attached to the
 * thrown MessageFormatException so callers can still inspect it.
 */
package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public abstract class MessageReader<MessageType extends ParsedMessage> implements MessageParser {
    private static final ParseContext DEFAULT_CONTEXT = ParseContext.getDefault();
    private MessageType parsePartial(ByteSource source, ParseContext context) throws MessageFormatException {
        MessageInput input = source.newInput();
        ParsedMessage message = (ParsedMessage) readMessage(input, context);
        try {
            // readMessage must leave lastTag at 0; any other value rejects the message, and the
            // catch below attaches the partial message.
            if (input.lastTag != 0) {
                throw new MessageFormatException(StringLookup.get(3202));
            }
            return (MessageType) message;
        } catch (MessageFormatException e) {
            e.partialMessage = message;
            throw e;
        }
    }

    @Override // com.fensatia.sdk.internal.MessageParser
    public final Object parseFrom(ByteSource source, ParseContext context) throws MessageFormatException {
        MessageType message = parsePartial(source, context);
        // A null message passes through unchecked. A non-null incomplete one becomes a
        // MessageFormatException that carries the IncompleteMessageException's message, not the
        // exception itself.
        if (message != null && !message.isComplete()) {
            Throwable th;
            if (message instanceof BaseMessage) {
                BaseMessage baseMessage = (BaseMessage) message;
                th = new IncompleteMessageException();
            } else {
                th = new IncompleteMessageException();
            }
            MessageFormatException e = new MessageFormatException(th.getMessage());
            e.partialMessage = message;
            throw e;
        }
        return message;
    }
}

package ch.app;

import androidx.annotation.NonNull;

/**
 * Both methods answer through a PromiseChain; request types it by the message it declares.
 */
public interface Messenger {
    /**
     * Sends a message of the given type.
     *
     * @param messageType The type of message to be sent.
     * @param message     The message content to be delivered.
     */
    PromiseChain<String> sendMessage(String messageType, Object message);


    <InterceptResultEvent extends UniqueMessage> PromiseChain<InterceptResultEvent> request(@NonNull final Message<InterceptResultEvent> requestMessage);
}

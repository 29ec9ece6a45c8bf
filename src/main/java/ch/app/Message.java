package ch.app;

import androidx.annotation.NonNull;

/**
 * Base of every bridge message: the tag names its type, the id pairs a reply with its request and
 * the sender is the session the message came from (never serialized).
 *
 * @param <R> type of the reply
 */
public class Message<R extends UniqueMessage> {

    public String uniqueMessageId;

    public transient Object sender;

    private String tag;

    public Message(@NonNull String tag) {
        this.tag = tag;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}

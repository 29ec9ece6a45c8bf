package ch.app;

/**
 * Base type for messages that may carry an identifier.
 */
public abstract class UniqueMessage {
    /**
     * A unique identifier that can be associated with a message.
     */
    private String uniqueMessageId;

    /**
     * Returns null until setUniqueMessageId is called; nothing here checks that the id is unique.
     */
    public String getUniqueMessageId() {
        return this.uniqueMessageId;
    }

    /**
     * Sets a unique identifier that can be associated with a message.
     *
     * @param uniqueMessageId a unique identifier.
     */
    public void setUniqueMessageId(final String uniqueMessageId) {
        this.uniqueMessageId = uniqueMessageId;
    }
}

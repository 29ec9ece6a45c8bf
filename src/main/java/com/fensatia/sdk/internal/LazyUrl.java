/*
 * Holds a message either as a parsed ProtoMessage or as serialized bytes and converts between the
 * two on demand. get parses the stored bytes using the parser of the message passed in,
 * resolveCache serializes the parsed message when bytes are needed, and both use double-checked
 * locking on volatile fields so the conversion runs once. equals compares whichever form both
 * sides hold, and replace swaps in a new parsed message and drops the bytes.
 */
package com.fensatia.sdk.internal;

public class LazyUrl {
    private static final ParseRegistry DEFAULT_LISTENER = ParseRegistry.empty();
    protected volatile ProtoMessage original;
    private volatile ByteSequence resolved;
    private ByteSequence fallback;
    private ParseRegistry listener;

    /**
     * Returns the cached bytes, else the raw bytes, else serializes the parsed message under the
     * lock; with no message at all the result is ByteSequence.EMPTY.
     */
    private ByteSequence resolveCache() {
        if (resolved != null) return resolved;
        if (fallback != null) {
            return fallback;
        }
        synchronized (this) {
            if (resolved != null) return resolved;
            if (original == null) resolved = ByteSequence.EMPTY;
            else resolved = original.toBytes();
            return resolved;
        }
    }

    /**
     * The argument serves both as the prototype whose parser reads the stored bytes and as the
     * value kept when there are no bytes to parse.
     */
    private void resolve(ProtoMessage url) {
        if (original != null) {
            return;
        }
        synchronized (this) {
            if (original != null) {
                return;
            }
            try {
                if (fallback != null) {
                    // On success the parsed message and its source bytes are kept together, so
                    // later serialization can reuse the bytes unchanged.
                    original = (ProtoMessage) url.getParser().parse(fallback, listener);
                    resolved = fallback;
                } else {
                    original = url;
                    resolved = ByteSequence.EMPTY;
                }
            } catch (MessageParseException e) {
                // A parse failure is not propagated: the passed-in message becomes the value, so
                // get always returns a non-null message when given one.
                original = url;
                resolved = ByteSequence.EMPTY;
            }
        }
    }

    /**
     * The first call fixes the value; later calls ignore their argument because resolve returns
     * early once original is set.
     */
    public final ProtoMessage get(ProtoMessage url) {
        resolve(url);
        return original;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof LazyUrl)) return false;
        LazyUrl lazyValue = (LazyUrl) o;
        MessageSource thisValue = original;
        MessageSource otherValue = lazyValue.original;
        if (thisValue == null && otherValue == null) {
            // With neither side parsed, equality falls back to comparing the serialized bytes.
            return resolveCache().equals(lazyValue.resolveCache());
        } else if (thisValue != null && otherValue != null) {
            return thisValue.equals(otherValue);
        } else if (thisValue != null) {
            // With only one side parsed, the other is parsed using this side's default instance so
            // both are compared as messages.
            return thisValue.equals(lazyValue.get(thisValue.getDefaultInstance()));
        } else {
            return get(otherValue.getDefaultInstance()).equals(otherValue);
        }
    }

    @Override
    public int hashCode() {
        // A constant hash keeps equal instances in agreement whichever form, bytes or parsed
        // message, each one currently holds.
        return 1;
    }

    /**
     * Clears both byte fields before setting the new message so no stale serialization survives;
     * returns the previous message, which may be null.
     */
    public final ProtoMessage replace(ProtoMessage url) {
        ProtoMessage previousValue = original;
        fallback = null;
        resolved = null;
        original = url;
        return previousValue;
    }

}

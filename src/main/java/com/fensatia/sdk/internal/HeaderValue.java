/*
 * Wraps a RawValue so it is read, written and compared as its own element kind with tag 7.
 * Reading, parsing, canonicalizing and interning all go through the inner RawValue and only rewrap
 * the result. The wrapper itself adds nothing but the tag byte.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import app.guard.StringLookup;

/** Value that wraps a `RawValue`, written with tag 7. */
public final class HeaderValue extends Value {
    /**
     * Both factory methods build the inner value through RawValue.TYPE and then wrap it, so the
     * decoded form is exactly the RawValue format.
     */
    static final ElementType TYPE = new ElementType(HeaderValue.class, 7) {
        @Override
        public final Value readFrom(CodedIn coded) {
            return new HeaderValue((RawValue)RawValue.TYPE.readFrom(coded));
        }
        @Override
        public final Value fromField(FieldInfo field) {
            return new HeaderValue((RawValue)RawValue.TYPE.fromField(field));
        }
    };

    /** Wrapped `RawValue`. */
    private final RawValue inner;

    @Override
    public final boolean hasUnknownFields() {
        return false;
    }

    @Override
    public final Value canonicalize() {
        // When canonicalizing leaves the inner value identical by reference, this wrapper is
        // reused instead of allocating a new one; intern follows the same rule.
        RawValue other = (RawValue)inner.canonicalize();
        if (other == inner)
            return this;
        return new HeaderValue(other);
    }

    @Override
    public final void writeTo(CodedOut coded, boolean writeKey) throws IOException {
        // The tag byte 7 is written only when a key is requested, and the inner value is always
        // written without its own key, so only one key is emitted.
        if (writeKey)
            coded.stream.write(7);
        inner.writeTo(coded, false);
    }

    @Override
    public final int serializedSize(boolean writeKey) {
        return inner.serializedSize(writeKey);
    }

    /** Parses a value from a byte array. */
    public static HeaderValue parse(final byte[] buffer) {
        return new HeaderValue(RawValue.parse(buffer));
    }

    /**
     * Constructor.
     *
     * @param inner  `RawValue` to wrap.
     */
    public HeaderValue(RawValue inner) {
        if (inner == null)
            throw new NullPointerException(StringLookup.lookup(77));
        this.inner = inner;
    }

    @Override
    public final boolean sameValue(Value other) {
        // Only another HeaderValue can match; a bare RawValue with the same contents is not the
        // same value.
        if (!(other instanceof HeaderValue))
            return false;
        HeaderValue x = (HeaderValue)other;
        return this.inner.sameValue(x.inner);
    }

    @Override
    public final int hashCode() {
        // The bitwise complement gives a HeaderValue a different hash from its bare RawValue while
        // staying consistent with sameValue.
        return ~this.inner.hashCode();
    }

    @Override
    public final Value intern() {
        RawValue other = (RawValue)inner.intern();
        if (other == inner)
            return this;
        return new HeaderValue(other);
    }
}

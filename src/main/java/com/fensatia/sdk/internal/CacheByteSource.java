/*
 * Adapts a ByteSequence to StringEscaper.ByteSource so that StringEscaper.escape can read its
 * bytes. Both length and byteAt pass straight through to the wrapped sequence, unchanged.
 */
package com.fensatia.sdk.internal;

final class CacheByteSource implements StringEscaper.ByteSource {
    final ByteSequence cache;

    public CacheByteSource(ByteSequence sequence) {
        this.cache = sequence;
    }

    @Override // com.fensatia.sdk.internal.StringEscaper.ByteSource
    public final int length() {
        return this.cache.length();
    }

    @Override // com.fensatia.sdk.internal.StringEscaper.ByteSource
    public final byte byteAt(int i) {
        return this.cache.byteAt(i);
    }
}

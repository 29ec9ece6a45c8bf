/*
 * Holds shared charsets and empty-buffer constants plus small hash helpers. The boolean and long
 * helpers give the same values as Boolean.hashCode and Long.hashCode, and the byte-range helper
 * continues a 31-multiplier rolling hash from a caller's seed.
 */
package com.fensatia.sdk.internal;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.List;
import java.util.RandomAccess;

import app.guard.StringLookup;

public final class HashUtil {
    static final Charset TEXT_CHARSET = Charset
            .forName(StringLookup.lookup(4054));
    static final Charset LATIN1 = Charset.forName("ISO-8859-1");
    public static final byte[] EMPTY = new byte[0];
    public static final ByteBuffer EMPTY_BUFFER = ByteBuffer.wrap(EMPTY);
    public static final ByteSlice EMPTY_SLICE = ByteSlice.of(EMPTY, 0, EMPTY.length, false);

    public static interface Bounded<T extends Marker> { }
    
    public interface FrozenList<E> extends List<E>, RandomAccess {
        void freeze();
        
        boolean isFrozen();
        
        FrozenList<E> trim(int start);
    }

    public interface Marker {
    }

    
    public static int hash(boolean field) {
        return !field ? 1237 : 1231;
    }
    
    public static int hash(long field) {
        // Folds the high 32 bits onto the low ones; for example, 0x100000001L gives 1 ^ 1 = 0.
        return (int) (field ^ (field >>> 32));
     }
    
    public static int hash(int hash, byte[] data, int start, int length) {
        for (int i = start; i < start + length; i++) {
            // Bytes count as signed, so 0xFF adds -1, and overflow wraps silently. Example: seed 1
            // over {2, 3} gives 33, then 1026. A zero length returns the seed unchanged.
            hash = (31 * hash) + data[i];
        }
        return hash;
    }
}

// Stand-in for the obfuscation runtime's keyed char-decoder state, the object the decoding loop keeps its
// key and position in. It only carries them; nothing is decoded with it.
package com.fensatia.sdk.internal;

public final class KeyedCharDecodeState {
    public int key;
    public int index;
}

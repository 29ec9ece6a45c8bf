// Stand-in for the obfuscation runtime's text-decoder state, the object the decoding loop keeps its key
// and position in. It only carries them; nothing is decoded with it.
package com.fensatia.sdk.internal;

public final class TextCipherState {
    public int key;
    public int index;
}

// Stand-in for the obfuscation runtime's decoder position, the object that the decoding loops hand to
// the runtime's hidden helper methods. It only carries the loop's state; nothing is decoded with it.
package com.fensatia.sdk.internal;

public final class DecodeState {
    public int index;
    public int length;
}

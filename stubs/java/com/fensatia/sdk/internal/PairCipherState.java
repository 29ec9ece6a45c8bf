// Stand-in for the obfuscation runtime's pair-decoder state, the object that the decoding loop hands to
// the runtime's hidden helper methods (which fill in the rows and columns from their absent table). It
// only carries the loop's position and the current pair; nothing is decoded with it.
package com.fensatia.sdk.internal;

public final class PairCipherState {
    public int position;
    public char first;
    public char second;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}

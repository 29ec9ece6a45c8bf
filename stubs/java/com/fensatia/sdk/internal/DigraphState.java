// Stand-in for the obfuscation runtime's pair-decoder state, the object that the decoding loop hands to
// the runtime's hidden helper methods (which fill in the rows and columns from their absent table). It
// only carries the loop's position and the current pair; nothing is decoded with it.
package com.fensatia.sdk.internal;

public final class DigraphState {
    public int position;
    public char firstChar;
    public char secondChar;
    public int firstRow;
    public int firstColumn;
    public int secondRow;
    public int secondColumn;
}

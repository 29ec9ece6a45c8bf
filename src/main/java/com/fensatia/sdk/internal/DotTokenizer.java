package com.fensatia.sdk.internal;

public final class DotTokenizer {
    private String input;
    public int position;

    public DotTokenizer(String input) {
        this.input = input;
        this.position = 0;
    }

    /**
     * Returns the next '.'-separated segment of the input, or null once all segments have been read.
     */
    public final String next() {
        // A position of -1 means the last segment was already returned.
        int i = this.position;
        if (i == -1) {
            return null;
        }
        // 46 is the code for '.'. Adjacent, leading or trailing dots yield empty segments, and an
        // empty input yields one empty segment before null.
        int indexOf = this.input.indexOf(46, i);
        if (indexOf == -1) {
            String substring = this.input.substring(this.position);
            this.position = -1;
            return substring;
        }
        String substring2 = this.input.substring(this.position, indexOf);
        this.position = indexOf + 1;
        return substring2;
    }
}

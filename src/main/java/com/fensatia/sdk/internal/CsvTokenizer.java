package com.fensatia.sdk.internal;

/**
 * Splits on the delimiter outside double quotes. Quotes and backslashes are kept in the token, and
 * a backslash makes the next character literal, even a delimiter. For example, a,"b,c" yields a
 * and then "b,c" with its quotes.
 */
public final class CsvTokenizer {
    private StringBuffer buffer;
    private char delimiter;
    String input;
    int position;

    public CsvTokenizer(String input, char delimiter) {
        this.buffer = new StringBuffer();
        this.input = input;
        // Starting at -1 makes the first token begin at index 0. Empty input yields one empty
        // token and then null.
        this.position = -1;
        this.delimiter = delimiter;
    }

    public CsvTokenizer(String input) {
        this(input, ',');
    }

    public final String nextToken() {
        // Null only after the end has been reached. A trailing delimiter therefore yields one
        // final empty token first: "a," gives "a", "", then null.
        if (this.position == this.input.length()) {
            return null;
        }

        int i = this.position + 1; // Start after the last position
        this.buffer.setLength(0); // Clear the StringBuffer
        boolean isEscaped = false;
        boolean isInQuotes = false;

        // Iterate until the next delimiter (or end of string)
        while (i != this.input.length()) {
            char c = this.input.charAt(i);
            if (c == '"') {
                if (!isEscaped) {
                    isInQuotes = !isInQuotes;
                }
            } else if (!isEscaped && !isInQuotes) {
                if (c == '\\') {
                    this.buffer.append(c);
                    isEscaped = true;
                    i++;
                    continue;
                } else if (c == this.delimiter) {
                    break;
                }
            }
            this.buffer.append(c);
            isEscaped = false;
            i++;
        }

        this.position = i; // Update position to the found delimiter or end of the string
        return this.buffer.toString(); // Return the token as a string
    }
}

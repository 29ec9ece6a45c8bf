/*
 * Plain data holder of title, description and summary strings, plus a nested Range of count, text
 * and label.
 */
package com.fensatia.sdk.internal;

public final class Constraints {
    public String title;
    public String description;
    public String summary;
    public Range range;

    public static final class Range {
        public int count;
        public String text;
        public String label;
    }
}

/*
 * Plain mutable data holder grouping size and visibility flags, an active tag and a name text,
 * each nested part null until assigned.
 */
package com.fensatia.sdk.internal;

public final class ConnectionContext {
    public Flags flags;
    public Tag tag;
    public Name name;

    public static final class Flags {
        public boolean locked;
        public boolean hidden;
        public int width;
        public int height;
        public boolean visible;
    }

    public static final class Name {
        public String text;
    }

    public static final class Tag {
        public boolean active;
    }
}

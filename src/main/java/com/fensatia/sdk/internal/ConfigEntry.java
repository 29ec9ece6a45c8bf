/*
 * Mutable holder of configuration fields whose equals and hashCode rest on id alone.
 */
package com.fensatia.sdk.internal;

public final class ConfigEntry {
    public int flags;
    public String id;
    public String name;
    public String type;
    public String value;
    public int length;

    /**
     * Entries with equal ids match whatever their other fields hold; a null id on this entry
     * throws NullPointerException here and in hashCode.
     */
    public final boolean equals(Object object) {
        return object instanceof ConfigEntry && ((ConfigEntry)object).id.equals(this.id);
    }

    public final int hashCode() {
        return this.id.hashCode();
    }
}

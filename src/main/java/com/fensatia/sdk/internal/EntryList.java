/*
 * Holds a vector of entries together with the owner they belong to; the no-argument constructor
 * uses the default owner.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

public final class EntryList {
    public Vector entries = new Vector();
    public EntryOwner parent;

    public EntryList(EntryOwner parent) {
        this.parent = parent;
    }

    public EntryList() {
        this(EntryOwners.defaultOwner);
    }
}

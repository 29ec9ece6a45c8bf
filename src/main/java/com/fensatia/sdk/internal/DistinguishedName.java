/*
 * Flattens nested Vectors of two-element pairs into one Hashtable from key to value, and compares
 * instances by those entries alone.
 */
package com.fensatia.sdk.internal;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import app.guard.StringLookup;

public final class DistinguishedName {
    public final Hashtable entries;

    /**
     * vector holds groups, each a Vector of pairs; a later pair with an existing key overwrites
     * the earlier value, and Hashtable rejects null keys or values.
     */
    public DistinguishedName(Vector vector) {
        this.entries = new Hashtable();
        Enumeration elements = vector.elements();
        while (elements.hasMoreElements()) {
            Vector group = (Vector) elements.nextElement();
            for (int i = 0; i < group.size(); i++) {
                Vector pair = (Vector) group.elementAt(i);
                // A pair of any other size aborts construction with IllegalArgumentException.
                if (pair.size() == 2) {
                    this.entries.put(pair.elementAt(0), pair.elementAt(1));
                } else {
                    throw new IllegalArgumentException(StringLookup.get(1127));
                }
            }
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof DistinguishedName)) {
            return false;
        }
        DistinguishedName other = (DistinguishedName) obj;
        if (this.entries.size() != other.entries.size()) {
            return false;
        }
        Hashtable otherEntries = other.entries;
        Enumeration keys = this.entries.keys();
        while (keys.hasMoreElements()) {
            // Keys must be Strings here; with equal sizes, every key of this map mapping to an
            // equal value in the other makes them equal.
            String key = (String) keys.nextElement();
            Object otherValue = otherEntries.get(key);
            if (otherValue == null || !this.entries.get(key).equals(otherValue)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A constant hash stays consistent with the entry-based equals.
        return 0;
    }
}

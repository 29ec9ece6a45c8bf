/*
 * Holds a name and optional value unpacked from a one- or two-element Vector; any other size
 * throws IllegalArgumentException.
 */
package com.fensatia.sdk.internal;

import java.util.Vector;

import app.guard.L;

public final class NamedValue {

    public final String name;

    public final Object value;

    public NamedValue( Vector v) {
        if (v.size() > 0 && v.size() <= 2) {
            // A non-String first element throws ClassCastException here.
            this.name = (String)v.elementAt(0);
            if (v.size() == 2) {
                this.value = v.elementAt(1);
            } else {
                this.value = null;
            }

        } else {
            throw new IllegalArgumentException(L.a(197) + v.size());
        }
    }
}

package com.fensatia.sdk.internal;

import java.util.ArrayList;

/** The elements a SEQUENCE or SET is built from, in the order added. */
public final class ElementVector {
    private final ArrayList<DerEncodable> elements;

    public ElementVector(int capacity) {
        elements = new ArrayList<>(capacity);
    }

    public void add(DerEncodable element) {
        elements.add(element);
    }

    public DerEncodable[] toArray() {
        return elements.toArray(new DerEncodable[0]);
    }
}

package com.fensatia.sdk.internal;

/**
 * A context-tagged element of a decoded sequence: its tag number and the value inside it.
 */
public final class TaggedObject {
    public final int tag;
    public final Object value;

    public TaggedObject(int tag, Object value) {
        this.tag = tag;
        this.value = value;
    }
}

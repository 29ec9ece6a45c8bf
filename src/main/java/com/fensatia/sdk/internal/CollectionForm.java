package com.fensatia.sdk.internal;

/** SET (tag 0x31). */
public abstract class CollectionForm extends DerObject {
    @Override
    public boolean isConstructed() {
        return true;
    }
}

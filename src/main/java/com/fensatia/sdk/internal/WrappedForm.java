package com.fensatia.sdk.internal;

/** EXTERNAL (universal 8, constructed). */
public abstract class WrappedForm extends DerObject {
    @Override
    public boolean isConstructed() {
        return true;
    }
}

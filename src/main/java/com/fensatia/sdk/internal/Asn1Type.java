package com.fensatia.sdk.internal;

/** A DER object whose type is its whole value (NULL): it is the same as any object of its class. */
public abstract class Asn1Type extends DerObject {
    @Override
    public boolean sameAs(DerObject obj) {
        return obj != null && obj.getClass() == getClass();
    }
}

package com.fensatia.sdk.internal;

/** Anything that has a DER object form. */
public interface DerEncodable {
    DerObject toDerObject();
}

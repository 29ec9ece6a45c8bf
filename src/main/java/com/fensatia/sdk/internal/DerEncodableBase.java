package com.fensatia.sdk.internal;

/** Base of the DER model's objects. */
public abstract class DerEncodableBase implements DerEncodable {
}

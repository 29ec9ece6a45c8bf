package com.fensatia.sdk.internal;

/** A context-tagged value in DER form, explicit or implicit. */
public final class ExtensionEntry extends TaggedObjectWrapper {
    public ExtensionEntry(boolean explicit, int tagNo, DerEncodable obj) {
        super(new IndefiniteTaggedObject(explicit ? 1 : 2, 0x80, tagNo, obj));
    }
}

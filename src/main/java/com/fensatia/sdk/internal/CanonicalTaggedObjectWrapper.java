/*
 * Tagged-object wrapper whose toObject and self both return the wrapper itself, so neither call
 * converts anything further.
 */
package com.fensatia.sdk.internal;

public final class CanonicalTaggedObjectWrapper extends TaggedObjectWrapper {
    public CanonicalTaggedObjectWrapper(AsnTaggedObject taggedObject) {
        super(taggedObject);
    }

    @Override
    public final DerObject toObject() {
        return this;
    }

    @Override
    public final DerObject self() {
        return this;
    }
}

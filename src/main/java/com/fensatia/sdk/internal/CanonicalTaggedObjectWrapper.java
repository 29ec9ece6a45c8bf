package com.fensatia.sdk.internal;

public final class CanonicalTaggedObjectWrapper extends TaggedObjectWrapper {
    public CanonicalTaggedObjectWrapper(AsnTaggedObject taggedObject) {
        super(taggedObject);
    }

    @Override
    public final AsnObject toDefiniteForm() {
        return this;
    }

    @Override
    public final AsnObject toCanonicalForm() {
        return this;
    }
}

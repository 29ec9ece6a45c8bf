package com.fensatia.sdk.internal;

import app.guard.StringLookup;

public final class ServiceMessage extends EncodableObject implements MessageIdentifiers {
    private ChildPairBase context;
    private byte[] fingerprint;
    private Identifier kind = null;

    public ServiceMessage(ChildPairBase ctx, byte[] bytes) {
        this.context = ctx;
        this.fingerprint = ByteUtil.copy(bytes);
        if (this.context.descriptor().size() == 1) {
            this.kind = MessageIdentifiers.BASIC;
        } else {
            PairDescriptor descriptor = this.context.descriptor();
            if (descriptor.size() > 1 && descriptor.type().equals(NotificationMessage.DEFAULT_TYPE) && descriptor instanceof ExtendedSink) {
                this.kind = MessageIdentifiers.EXTENDED;
            } else {
                throw new IllegalArgumentException(StringLookup.get(2485));
            }
        }

    }

    @Override
    public final PrimitiveValue toPrimitive() {
        ValueList root = new ValueList(3);
        if (this.kind != MessageIdentifiers.BASIC && !this.kind.matches(MessageIdentifiers.BASIC)) {
            if (this.kind == MessageIdentifiers.EXTENDED || this.kind.matches(MessageIdentifiers.EXTENDED)) {
                root.add(new EncodedField(this.context.first()).toPrimitive());
                EncodedField branchName = new EncodedField(this.context.second());
                root.add(branchName.toPrimitive());
            }
        } else {
            root.add(new EncodedField(this.context.first()).toPrimitive());
            EncodedField branchName = new EncodedField(this.context.second());
            root.add(branchName.toPrimitive());
        }

        if (this.fingerprint != null) {
            OctetValue fingChild = new OctetValue(this.fingerprint);
            root.add(fingChild);
        }

        return new SequenceValue(root);
    }
}

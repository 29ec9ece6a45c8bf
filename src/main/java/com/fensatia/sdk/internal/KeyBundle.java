/*
 * Holds a version, a count, three byte arrays and an optional Extra, built from live objects or
 * from positional Params, and written back as a six-element sequence in that same order.
 */
package com.fensatia.sdk.internal;

public final class KeyBundle extends BaseKey {
    public int version;
    public int count;
    public byte[] publicKey;
    public byte[] privateKey;
    public byte[] sharedSecret;
    public Extra extra;

    /**
     * publicKey comes from encoding bus.data, privateKey from keyGen's encoded form and
     * sharedSecret from entropy's bytes.
     */
    public KeyBundle(int version, int count, Bus bus, KeyGen keyGen, Entropy entropy, Extra extra) {
        this.version = version;
        this.count = count;
        this.publicKey = Encoder.encode(bus.data);
        this.privateKey = keyGen.getEncoded();
        this.sharedSecret = entropy.getBytes();
        this.extra = extra;
    }

    public KeyBundle(Params params) {
        // Positions 0 to 5 must match the order toSequence writes, or a round trip swaps fields.
        this.version = ((IntValue) params.get(0)).intValue();
        this.count = ((IntValue) params.get(1)).intValue();
        this.publicKey = ((BytesElement) params.get(2)).bytes;
        this.privateKey = ((BytesElement) params.get(3)).bytes;
        this.sharedSecret = ((BytesElement) params.get(4)).bytes;
        Element element = params.get(5);
        // An Extra is used as is, any other non-null element is rebuilt through Params.from, and a
        // missing one leaves extra null.
        this.extra = element instanceof Extra ? (Extra) element
                : element != null ? new Extra(Params.from(element)) : null;
    }

    @Override
    public final Sequence toSequence() {
        SequenceBuilder sequenceBuilder = new SequenceBuilder();
        sequenceBuilder.add(new IntValue(this.version));
        sequenceBuilder.add(new IntValue(this.count));
        sequenceBuilder.add(new BytesValue(this.publicKey));
        sequenceBuilder.add(new BytesValue(this.privateKey));
        sequenceBuilder.add(new BytesValue(this.sharedSecret));
        sequenceBuilder.add(this.extra);
        return new ListSequence(sequenceBuilder);
    }
}

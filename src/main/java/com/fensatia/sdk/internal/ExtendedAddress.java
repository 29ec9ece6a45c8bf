package com.fensatia.sdk.internal;

/**
 * Address with three extra ints, written at offsets 16, 20 and 24 of the 32-byte form, which the
 * base class leaves unwritten.
 */
final class ExtendedAddress extends Address {
    final int first;
    final int second;
    final int third;

    private ExtendedAddress(ExtendedBuilder b) {
        super(b);
        this.first = b.first;
        this.second = b.second;
        this.third = b.third;
    }

    /**
     * The byte argument is ignored; this only delegates to the builder constructor.
     */
    public ExtendedAddress(ExtendedBuilder builder, byte b) {
        this(builder);
    }

    @Override
    public final byte[] toBytes() {
        byte[] base = super.toBytes();
        IntCodec.write(this.first, base, 16);
        IntCodec.write(this.second, base, 20);
        IntCodec.write(this.third, base, 24);
        return base;
    }

    public static final class ExtendedBuilder extends Builder {
        int first = 0;
        int second = 0;
        int third = 0;

        public ExtendedBuilder() {
            // Extended addresses always have kind 0.
            super(0);
        }

        @Override
        public final Builder self() {
            return this;
        }
    }
}

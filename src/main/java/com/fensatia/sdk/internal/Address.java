package com.fensatia.sdk.internal;

/**
 * 32-byte encoding: id at 0, category halves at 4 and 8, kind at 12, title at 28. Bytes 16 to 27
 * are left for subclasses.
 */
public abstract class Address {
    final int id;
    final long category;
    private final int kind;
    final int title;

    /**
     * Setters return self(), so chained calls keep the subclass builder type.
     */
    public static abstract class Builder<T extends Builder> {
        int id = 0;
        long category = 0;
        int title = 0;
        final int kind;

        public abstract T self();

        public Builder(int kind) {
            this.kind = kind;
        }

        public final T setId(int id) {
            this.id = id;
            return self();
        }

        public final T setCategory(long category) {
            this.category = category;
            return self();
        }

        public final T setTitle(int title) {
            this.title = title;
            return self();
        }
    }

    public Address(Builder b) {
        this.id = b.id;
        this.category = b.category;
        this.kind = b.kind;
        this.title = b.title;
    }

    public byte[] toBytes() {
        byte[] data = new byte[32];
        IntCodec.write(this.id, data, 0);
        IntCodec.write((int) (this.category >>> 32), data, 4);
        // Keeps the low 32 bits. For example, category 0x100000002 writes 1 at offset 4 and 2 at
        // offset 8.
        IntCodec.write((int) (this.category & 4294967295L), data, 8);
        IntCodec.write(this.kind, data, 12);
        IntCodec.write(this.title, data, 28);
        return data;
    }
}

/*
 * Represents a DER BOOLEAN (tag 1) whose content is a single byte, and provides shared TRUE and
 * FALSE instances. Decoding goes through TYPE, which passes the raw content to fromBytes. Encoding
 * writes the tag, a length of 1 and the stored byte.
 */
package com.fensatia.sdk.internal;

import java.io.IOException;

import app.guard.StringLookup;

public class BooleanValue extends DerObject {
    static final DerTypeAdapter TYPE = new DerTypeAdapter(BooleanValue.class, 1) {
        @Override
        public final DerObject decode(DerReader el) {
            byte[] contents = el.content;
            return BooleanValue.fromBytes(contents);
        }
    };
    public static final BooleanValue FALSE = new BooleanValue((byte) 0);
    public static final BooleanValue TRUE = new BooleanValue((byte) -1);
    private final byte value;

    @Override
    public final boolean isConstructed() {
        return false;
    }

    private BooleanValue(byte value) {
        this.value = value;
    }

    @Override
    public int hashCode() {
        return this.value != 0 ? 1 : 0;
    }

    @Override
    public String toString() {
        return this.value != 0 ? "TRUE" : "FALSE";
    }

    @Override
    public final boolean sameAs(DerObject o) {
        if (!(o instanceof BooleanValue)) {
            return false;
        }
        // Compares only the truth value, so a decoded 0x01 matches TRUE; hashCode uses the same
        // zero test so it stays consistent with this.
        return (this.value != 0) == (((BooleanValue) o).value != 0);
    }

    public static BooleanValue fromBytes(byte[] contents) {
        if (contents.length != 1) {
            throw new IllegalArgumentException(StringLookup.lookup(2922));
        } else if (contents[0] == -1) {
            return TRUE;
        } else {
            // Any other non-zero byte, such as 0x01, gets its own instance that keeps that byte,
            // so encode writes it back unchanged, while toObject maps it to TRUE.
            return contents[0] != 0 ? new BooleanValue(contents[0]) : FALSE;
        }
    }

    @Override
    public final int encodedLength(boolean z) {
        // One optional tag byte, one length byte and one content byte give 3 with the tag and 2
        // without.
        return (z ? 1 : 0) + 2;
    }

    @Override
    public final void encode(DerEncoder os, boolean withTag) throws IOException {
        byte value = this.value;
        if (withTag) {
            os.out.write(1);
        }
        os.writeLength(1);
        os.out.write(value);
    }

    @Override
    public final DerObject toObject() {
        return this.value != 0 ? TRUE : FALSE;
    }
}
